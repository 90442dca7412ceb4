// Stand-in for Minecraft's PoseStack: the stand-in renderer needs no transforms.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}

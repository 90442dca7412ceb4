// Stand-in for Minecraft's Screen. Its renderer is a stand-in too: drawing records plain lines.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Screen {

    public int f_96543_, f_96544_;
    public Object f_96547_;
    public final List<Button> widgets = new ArrayList<>();
    public final List<String> drawn = new ArrayList<>();

    protected Screen(Component title) {
    }

    /**
     * The client argument is ignored here, whereas Minecraft's Screen keeps it.
     */
    public void init(Minecraft minecraft, int width, int height) {
        f_96543_ = width;
        f_96544_ = height;
        widgets.clear();
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Pre(this));
        m_7856_();
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Post(this));
    }

    protected void m_7856_() {
    }

    protected Button m_142416_(Button widget) {
        widgets.add(widget);
        return widget;
    }

    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        // Each button is recorded as its text form instead of being rendered.
        for (Button b : widgets) drawn.add(b.toString());
    }

    public void m_7333_(PoseStack poseStack) {
    }

    public void m_93208_(PoseStack poseStack, Object font, String text, int x, int y, int colour) {
        drawn.add(String.format("text \"%s\" at %d,%d #%06X", text, x, y, colour));
    }

    public void m_93172_(PoseStack poseStack, int x1, int y1, int x2, int y2, int colour) {
        drawn.add(String.format("fill %d,%d to %d,%d #%08X", x1, y1, x2, y2, colour));
    }

    public void m_86600_() {
    }
}

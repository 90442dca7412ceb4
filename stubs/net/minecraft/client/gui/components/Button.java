// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button {

    public final int x, y;
    public final String label;
    private final OnPress onPress;
    public boolean f_93623_ = true;

    public Button(int x, int y, int width, int height, Component message, OnPress onPress) {
        this.x = x;
        this.y = y;
        this.label = message.text();
        this.onPress = onPress;
    }

    public void onPress() {
        // This stub checks the active flag on press, while Minecraft's Button checks it only on
        // clicks.
        if (f_93623_) onPress.onPress(this);
    }

    @Override
    public String toString() {
        return "button " + label + " at " + x + "," + y + (f_93623_ ? " active" : " inactive");
    }

    public interface OnPress {
        void onPress(Button button);
    }
}

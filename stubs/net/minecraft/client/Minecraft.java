// Stand-in for the Minecraft client: a window size, the current screen and a task queue.
package net.minecraft.client;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.Screen;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public final File f_91069_ = new File("").getAbsoluteFile();
    public int width = 854, height = 480;
    public Screen screen;
    public boolean running = true;
    private final List<Runnable> tasks = new ArrayList<>();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public void m_91152_(Screen screen) {
        this.screen = screen;
        // Screens get the raw window size here, whereas Minecraft gives them the GUI-scaled window
        // size.
        screen.init(this, width, height);
    }

    public void m_6937_(Runnable task) {
        tasks.add(task);
    }

    public void tick() {
        while (!tasks.isEmpty()) tasks.remove(0).run();
        screen.m_86600_();
    }

    public void m_91395_() {
        running = false;
    }
}

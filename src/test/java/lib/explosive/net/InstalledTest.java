/*
 * Checks that no warning screen replaces the first title screen when a mod with id explosive_utils
 * is installed. A temporary folder holding only a mods.toml plays that mod, and one tick passes
 * before the screen is checked.
 */
package lib.explosive.net;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import example.Host;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InstalledTest {

    @Test
    void noWarningWithExplosiveUtils(@TempDir Path mod) throws Exception {
        Files.writeString(Files.createDirectory(mod.resolve("META-INF")).resolve("mods.toml"), "modId=\"explosive_utils\"");
        // The URLClassLoader also sees the class path the test runs on, so the mods there load
        // together with the fake one.
        Host.load(new URLClassLoader(new URL[]{mod.toUri().toURL()}));
        Minecraft minecraft = Minecraft.m_91087_();
        minecraft.m_91152_(new TitleScreen());
        Host.input("");
        assertInstanceOf(TitleScreen.class, minecraft.screen);
    }
}

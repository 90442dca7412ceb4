/*
 * Exercises the buttons the mod adds to the title screen: their layout, the pages and folder they
 * open, the authors screen with its Back button, and the Ignore button on the warning screen. Each
 * test starts from a new title screen. Opened pages are checked through the lines that the
 * launched commands leave in opened.log.
 */
package lib.explosive.net;

import static example.Host.draw;
import static example.Host.input;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.network.chat.Component;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TitleScreenTest extends ModTest {

    @BeforeEach
    void openTitleScreen() {
        MC.m_91152_(new TitleScreen());
    }

    @Test
    void addsSixButtonsToTitleScreensOnly() {
        // The left column is at x 5 and the right column at 749 in the default 854-wide window,
        // with rows 25 apart starting at y 220.
        assertEquals(List.of("button Homepage at 5,220 active", "button Mods Folder at 5,245 active",
                "button ModOwner at 5,270 active", "button Reddit at 749,220 active",
                "button Youtube at 749,245 active", "button Authors at 749,270 active"), draw(MC.screen));
        // A screen of any other class gets no buttons from the mod.
        MC.m_91152_(new Screen(Component.m_237113_("Other")) {});
        assertTrue(MC.screen.widgets.isEmpty());
    }

    @Test
    void linksOpenTheirPages() throws Exception {
        String[][] links = {{"Homepage", "https://mods.example/explolib"}, {"ModOwner", "https://mods.example/members/modowner"},
                {"Reddit", "https://forum.example/r/community"}, {"Youtube", "https://video.example/@channel"}};
        for (String[] link : links) {
            input(link[0]);
            // The expected line has two spaces after start, and contains() needs an exact match of
            // the whole line.
            assertOpened("cmd /c start  " + link[1]);
        }
    }

    @Test
    void modsFolderIsMadeAndOpened() throws Exception {
        Path mods = Path.of("mods").toAbsolutePath();
        // Deleting the folder first shows that the button creates it. deleteIfExists throws if
        // mods still holds files.
        Files.deleteIfExists(mods);
        input("Mods Folder");
        assertTrue(Files.isDirectory(mods));
        assertOpened("explorer.exe " + mods);
    }

    @Test
    void authorsScreenAndBack() {
        input("Authors");
        // x 427 is half of the 854 default width.
        assertTrue(draw(MC.screen).contains("text \"Owner: ModOwner - Authors: Author One, Author Two\" at 427,230 #FFFFFF"));
        input("Back");
        assertInstanceOf(TitleScreen.class, MC.screen);
        // Six, not twelve, shows that the buttons were not added twice on the way back.
        assertEquals(6, MC.screen.widgets.size());
    }

    @Test
    void ignoreReturnsToTitleScreen() {
        // The warning screen is opened directly, so no tick from a first title screen is needed.
        MC.m_91152_(new MenuChanger.ExplosiveUtilsWarningScreen());
        input("Ignore");
        assertInstanceOf(TitleScreen.class, MC.screen);
    }
}

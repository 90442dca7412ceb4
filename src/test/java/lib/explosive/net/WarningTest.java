/*
 * Checks the warning screen that the mod shows one tick after the first title screen of a session,
 * and the countdown of its Download button. Download disables both buttons, and pressing its label
 * again changes nothing. On the third tick after the press, the game stops and the download page
 * opens.
 */
package lib.explosive.net;

import static example.Host.draw;
import static example.Host.input;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.client.gui.screens.TitleScreen;
import org.junit.jupiter.api.Test;

/** Download opens its own warning screen, so the order of the two does not matter. */
class WarningTest extends ModTest {

    @Test
    void warnsOneTickAfterFirstTitleScreenOnly() {
        MC.m_91152_(new TitleScreen());
        assertInstanceOf(TitleScreen.class, MC.screen);
        input("");
        assertInstanceOf(MenuChanger.ExplosiveUtilsWarningScreen.class, MC.screen);
        MC.m_91152_(new TitleScreen());
        input("");
        assertInstanceOf(TitleScreen.class, MC.screen);
    }

    @Test
    void downloadCountsDownThenOpensPageAndStops() throws Exception {
        MC.m_91152_(new MenuChanger.ExplosiveUtilsWarningScreen());
        input("Download");
        List<String> shown = List.copyOf(draw(MC.screen));
        assertTrue(shown.containsAll(List.of("text \"Opening download page in 3\" at 427,250 #AAAAAA",
                "button Download at 322,265 inactive", "button Ignore at 432,265 inactive")));
        input("Download");
        // A press on an inactive button does nothing, so the drawn lines stay the same.
        assertEquals(shown, draw(MC.screen));
        input("");
        input("");
        // Two ticks after the press the countdown is not finished; the third tick stops the game.
        assertTrue(MC.running);
        input("");
        assertFalse(MC.running);
        assertOpened("explorer.exe https://mods.example/explolib/files/all?page=1&pageSize=20&showAlphaFiles=show");
    }
}

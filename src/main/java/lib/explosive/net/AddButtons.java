/*
 * Adds six buttons to the title screen once it has been built. Three sit in a column at the left
 * edge and three at the right, and each one opens a web page, the game's mods folder or a small
 * credits screen. The handler listens for client-side screen init events on the Forge bus and
 * returns for any screen that is not a TitleScreen. The credits screen returns by opening a new
 * TitleScreen, which fires the same event, so the buttons are added to it again.
 */
package lib.explosive.net;

import com.mojang.blaze3d.vertex.PoseStack;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "explolib", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class AddButtons {

    /**
     * These are fixed link targets, and each one is handed unchanged to openURL by exactly one
     * button.
     */
    private static final String HOMEPAGE = "https://mods.example/explolib";
    private static final String EFGS = "https://mods.example/members/modowner";
    private static final String REDDIT = "https://forum.example/r/community";
    private static final String YOUTUBE = "https://video.example/@channel";

    @SubscribeEvent
    public static void init(ScreenEvent.Init.Post event) {
        Screen screen = event.getScreen();
        if (!(screen instanceof TitleScreen)) return;

        // w is used as the right edge for the second column. y puts the top row 20 above half of
        // f_96544_, and rows step by 25, leaving a 5-pixel gap between 20-high buttons. For
        // example, 240 gives rows at 100, 125 and 150.
        int w = screen.f_96543_;
        int y = screen.f_96544_ / 2 - 20;


        event.addListener(new Button(5, y, 100, 20,
                Component.m_237113_("Homepage"),
                b -> openURL(HOMEPAGE)));

        event.addListener(new Button(5, y + 25, 100, 20,
                Component.m_237113_("Mods Folder"),
                b -> openModsFolder()));

        event.addListener(new Button(5, y + 50, 100, 20,
                Component.m_237113_("ModOwner"),
                b -> openURL(EFGS)));


        // x = w - 105 leaves 5 pixels between the 100-wide button and w, which mirrors the left
        // column's x of 5.
        event.addListener(new Button(w - 105, y, 100, 20,
                Component.m_237113_("Reddit"),
                b -> openURL(REDDIT)));

        event.addListener(new Button(w - 105, y + 25, 100, 20,
                Component.m_237113_("Youtube"),
                b -> openURL(YOUTUBE)));

        event.addListener(new Button(w - 105, y + 50, 100, 20,
                Component.m_237113_("Authors"),
                b -> showAuthors()));
    }

    /**
     * Hands the address to cmd's start command as a separate process. Any exception is only
     * printed, so a failed launch never escapes the click handler.
     */
    private static void openURL(String url) {
        try {
            Runtime.getRuntime().exec(new String[]{"cmd","/c","start","",url});
        } catch(Exception e) { e.printStackTrace(); }
    }

    private static void openModsFolder() {
        try {
            // The folder is resolved under the directory in f_91069_ and created if it is absent,
            // so explorer is always given a path that exists.
            File mods = new File(Minecraft.m_91087_().f_91069_,"mods");
            if(!mods.exists()) mods.mkdirs();
            Runtime.getRuntime().exec(new String[]{"explorer.exe", mods.getAbsolutePath()});
        } catch(Exception e) { e.printStackTrace(); }
    }

    private static void showAuthors() {
        // No reference to the title screen is kept, so the Back button builds a new TitleScreen
        // rather than returning to the old one.
        Minecraft.m_91087_().m_91152_(new AuthorsScreen());
    }

    private static class AuthorsScreen extends Screen {
        protected AuthorsScreen() {
            super(Component.m_237113_("ExploLib Authors"));
        }

        @Override
        protected void m_7856_() {
            // Back is centred horizontally (half of f_96543_ minus half of its 100 width) and sits
            // 30 below the middle, beneath the credit line drawn 10 above it.
            m_142416_(new Button(this.f_96543_/2-50, this.f_96544_/2+30,100,20,
                    Component.m_237113_("Back"), b -> Minecraft.m_91087_().m_91152_(new TitleScreen())));
        }

        @Override
        public void m_6305_(PoseStack ms, int mouseX, int mouseY, float pt) {
            // The background is drawn first and the centred credit text next. The super call comes
            // last, so the Back button is drawn on top.
            m_7333_(ms);
            m_93208_(ms, this.f_96547_, "Owner: ModOwner - Authors: Author One, Author Two", this.f_96543_/2, this.f_96544_/2-10,0xFFFFFF);
            super.m_6305_(ms, mouseX, mouseY, pt);
        }
    }
}

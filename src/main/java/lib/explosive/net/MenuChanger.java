/*
 * Checks once per session, on the first title screen init, whether the explosive_utils mod is
 * loaded. If it is not, the code queues a full-screen warning that offers to download it. Static
 * fields shared by the handler and the screen limit the check and the warning to one time each,
 * and they also hold a countdown that the screen drives. Download disables both buttons and starts
 * a countdown over three calls of m_86600_; at zero the download page is opened and m_91395_ is
 * called. Ignore opens a new TitleScreen, which never shows the warning again because checked is
 * already set.
 */
package lib.explosive.net;

import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.Desktop;
import java.net.URI;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(modid = "explolib", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class MenuChanger {

    /**
     * Whether the warning appears depends only on whether this id is present in ModList.
     */
    private static final String EXPLOSIVE_UTILS_ID = "explosive_utils";
    private static final String DOWNLOAD_URL =
            "https://mods.example/explolib/files/all?page=1&pageSize=20&showAlphaFiles=show";

    /**
     * checked limits the lookup to the first title screen init. warningShown guards the queued
     * task. restartCountdown is -1 while idle, 3 to 1 while counting and 0 once finished, and
     * because it is static it outlives any one screen instance.
     */
    private static boolean checked = false;
    private static boolean warningShown = false;
    private static int restartCountdown = -1;

    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init event) {
        if (!(event.getScreen() instanceof TitleScreen)) return;
        // checked is set before the lookup, so every later TitleScreen, including the one Ignore
        // opens, returns here at once.
        if (checked) return;
        checked = true;

        if (!ModList.get().isLoaded(EXPLOSIVE_UTILS_ID)) {
            Minecraft minecraft = Minecraft.m_91087_();
            // The screen switch is queued through m_6937_ rather than made during the event.
            // warningShown stops a second queued run from opening another warning.
            minecraft.m_6937_(() -> {
                if (!warningShown) {
                    warningShown = true;
                    minecraft.m_91152_(new ExplosiveUtilsWarningScreen());
                }
            });
        }
    }

    public static class ExplosiveUtilsWarningScreen extends Screen {

        private Button downloadButton;
        private Button ignoreButton;

        protected ExplosiveUtilsWarningScreen() {
            super(Component.m_237113_("Explosive Utils not Installed"));
        }

        @Override
        protected void m_7856_() {
            int centerX = this.f_96543_ / 2;
            int centerY = this.f_96544_ / 2;

            // The buttons are kept in fields so startRestart can reach them. Download sits at
            // centerX - 105 and Ignore at centerX + 5, which leaves a 10-pixel gap around the
            // centre.
            downloadButton = m_142416_(new Button(
                    centerX - 105, centerY + 25, 100, 20,
                    Component.m_237113_("Download"),
                    button -> startRestart()));

            ignoreButton = m_142416_(new Button(
                    centerX + 5, centerY + 25, 100, 20,
                    Component.m_237113_("Ignore"),
                    button -> closeWarning()));
        }

        @Override
        public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
            m_7333_(poseStack);

            // While counting (3, 2, 1), the restart text replaces the prompt. At -1 and at 0, the
            // prompt is shown instead.
            if (restartCountdown > 0) {
                m_93208_(poseStack, this.f_96547_, "Game will be restarted...", this.f_96543_ / 2, this.f_96544_ / 2 - 10, 0xFFFFFF);
                m_93208_(poseStack, this.f_96547_, "Opening download page in " + restartCountdown, this.f_96543_ / 2, this.f_96544_ / 2 + 10, 0xAAAAAA);
            } else {
                m_93208_(poseStack, this.f_96547_, "Explosive Utils not Installed", this.f_96543_ / 2, this.f_96544_ / 2 - 35, 0xFFFFFF);
                m_93208_(poseStack, this.f_96547_, "Would you like to download it?", this.f_96543_ / 2, this.f_96544_ / 2 - 10, 0xAAAAAA);
            }

            super.m_6305_(poseStack, mouseX, mouseY, partialTick);
        }

        private void closeWarning() {
            Minecraft.m_91087_().m_91152_(new TitleScreen());
        }

        private void startRestart() {
            // Only the first click from the idle -1 state starts a countdown, because any later
            // value, including 0 after it ends, returns here. f_93623_ is then set false on both
            // buttons.
            if (restartCountdown != -1) return;
            restartCountdown = 3;
            downloadButton.f_93623_ = false;
            ignoreButton.f_93623_ = false;
        }

        @Override
        public void m_86600_() {
            super.m_86600_();
            // Counts down once per tick; at zero the download page opens and the game stops
            if (restartCountdown > 0) {
                // Starting from 3, the value steps to 2, then 1, and the third decrement reaches
                // 0. That 0 triggers the page and m_91395_ exactly once, since 0 then fails the >
                // 0 test.
                restartCountdown--;
                if (restartCountdown == 0) {
                    openDownloadPage();
                    Minecraft.m_91087_().m_91395_();
                }
            }
        }

        @Override
        public void m_7333_(PoseStack poseStack) {
            // Fills the full f_96543_ by f_96544_ area with opaque black (alpha FF).
            m_93172_(poseStack, 0, 0, this.f_96543_, this.f_96544_, 0xFF000000);
        }

        private void openDownloadPage() {
            try {
                // The explorer fallback is used only when Desktop is unsupported. A failure is logged,
                // and the caller still calls m_91395_ afterwards.
                if (Desktop.isDesktopSupported()) {
                    Desktop.getDesktop().browse(new URI(DOWNLOAD_URL));
                } else {
                    Runtime.getRuntime().exec(new String[]{"explorer.exe", DOWNLOAD_URL});
                }
            } catch (Exception e) {
                System.err.println("[ExploLib] Could not open download page.");
                e.printStackTrace();
            }
        }
    }
}

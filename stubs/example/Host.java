// Example host: plays Forge (loads the mods on the class path) and Minecraft (screens, clicks, ticks).
package example;

import com.mojang.blaze3d.vertex.PoseStack;

import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

public class Host {

    /** Loads each mod with a META-INF/mods.toml on the class path, scanning the classes beside it. */
    public static void load(ClassLoader loader) throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            // Every modId = "..." in the file counts as a loaded mod here, whereas Forge parses
            // mods.toml as TOML and reads ids only from its mods entries.
            Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(url.openStream().readAllBytes()))
                    .results().forEach(m -> ModList.LOADED.add(m.group(1)));
            if (url.getProtocol().equals("jar")) FileSystems.newFileSystem(url.toURI(), Map.of());
            Path root = Path.of(url.toURI()).getParent().getParent();
            for (Path p : Files.walk(root).toList()) {
                String name = root.relativize(p).toString();
                if (name.endsWith(".class")) classes.add(Class.forName(name.replace('/', '.').replace(".class", ""), false, loader));
            }
        }
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && ModList.get().isLoaded(mod.value())) c.getDeclaredConstructor().newInstance();
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            // The bus setting is not read here; Forge uses it to choose between the mod bus and
            // this global bus.
            if (sub != null && ModList.get().isLoaded(sub.modid()) && List.of(sub.value()).contains(Dist.CLIENT))
                MinecraftForge.EVENT_BUS.register(c);
        }
    }

    /** An empty line lets one tick pass; the label of an active button clicks it; else nothing. */
    public static void input(String line) {
        Minecraft minecraft = Minecraft.m_91087_();
        if (line.isEmpty()) minecraft.tick();
        else minecraft.screen.widgets.stream().filter(b -> b.f_93623_ && b.label.equals(line)).findFirst().ifPresent(Button::onPress);
    }

    public static List<String> draw(Screen screen) {
        screen.drawn.clear();
        screen.m_6305_(new PoseStack(), 0, 0, 0);
        return screen.drawn;
    }

    private static void print(Screen screen) {
        System.out.println("== " + screen.getClass().getName());
        draw(screen).forEach(l -> System.out.println("   " + l));
    }

    public static void main(String[] args) throws Exception {
        load(Host.class.getClassLoader());
        Minecraft minecraft = Minecraft.m_91087_();
        if (args.length == 2) {
            minecraft.width = Integer.parseInt(args[0]);
            minecraft.height = Integer.parseInt(args[1]);
        }
        minecraft.m_91152_(new TitleScreen());
        print(minecraft.screen);
        Scanner in = new Scanner(System.in);
        while (minecraft.running && in.hasNextLine()) {
            input(in.nextLine());
            print(minecraft.screen);
        }
        System.out.println(minecraft.running ? "End of input." : "Game stopped.");
    }
}

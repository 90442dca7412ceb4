package lib.explosive.net;

import static org.junit.jupiter.api.Assertions.assertTrue;

import example.Host;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.BeforeAll;

/** Loads the mod as the host does. Each test class runs in a fresh JVM: a fresh session. */
abstract class ModTest {

    static final Minecraft MC = Minecraft.m_91087_();

    @BeforeAll
    static void load() throws Exception {
        Host.load(ModTest.class.getClassLoader());
    }

    /** The commands run apart from the game, so their line may come late. */
    static void assertOpened(String line) throws Exception {
        Path log = Path.of("opened.log");
        for (int i = 0; i < 50 && !(Files.exists(log) && Files.readAllLines(log).contains(line)); i++) Thread.sleep(100);
        assertTrue(Files.readAllLines(log).contains(line), line);
    }
}

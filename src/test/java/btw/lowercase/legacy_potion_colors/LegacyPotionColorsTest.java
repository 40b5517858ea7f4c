package btw.lowercase.legacy_potion_colors;

import static org.junit.Assert.*;

import java.nio.file.*;

import org.junit.Test;

public class LegacyPotionColorsTest {
    @Test
    public void configFileIsReadAndWritten() throws Exception {
        Path file = Path.of("config/legacy_potion_colors.json");
        Files.createDirectories(file.getParent());
        Files.writeString(file, "{\"OLD_POTION_COLORS\":false}");
        try {
            new LegacyPotionColors().onInitializeClient();
            assertFalse(LegacyPotionConfig.OLD_POTION_COLORS);
            assertTrue(Files.readString(file).matches("(?s).*OLD_POTION_COLORS.*POTION_GLINT.*EFFECTS_HUD.*"));
        } finally {
            LegacyPotionConfig.OLD_POTION_COLORS = true;
            Files.delete(file);
        }
    }
}

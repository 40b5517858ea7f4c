/*
 * Tests the mod after Knot.launch has applied its mixins and run its client entrypoint. One test
 * checks that initializing loads a stored option from config/legacy_potion_colors.json and writes
 * OLD_POTION_COLORS, POTION_GLINT and EFFECTS_HUD back in that order. The other checks that
 * MobEffect.getColor gives legacy colors only while the static
 * LegacyPotionConfig.OLD_POTION_COLORS is true.
 */
package btw.lowercase.legacy_potion_colors;

import static org.junit.Assert.*;

import java.nio.file.*;

import net.fabricmc.loader.Knot;
import net.minecraft.world.effect.MobEffect;

import org.junit.*;

public class LegacyPotionColorsTest {
    @BeforeClass
    public static void launch() throws Exception { Knot.launch(); }

    @Test
    public void configFileIsReadAndWritten() throws Exception {
        Path file = Path.of("config/legacy_potion_colors.json");
        Files.writeString(file, "{\"OLD_POTION_COLORS\":false}");
        // Knot.launch already ran the entrypoint once, so it is run again here after the file is
        // written so that the stored false is read.
        new LegacyPotionColors().onInitializeClient();
        assertFalse(LegacyPotionConfig.OLD_POTION_COLORS);
        assertTrue(Files.readString(file).matches("(?s).*OLD_POTION_COLORS.*POTION_GLINT.*EFFECTS_HUD.*"));
        Files.delete(file);
    }

    @Test
    public void mixinGivesLegacyColors() {
        LegacyPotionConfig.OLD_POTION_COLORS = true;
        // With the option on, speed's vanilla 0x33EBFF comes back as 0x7CAFC6, while infested and
        // darkness expect their given color back unchanged.
        assertEquals(0x7CAFC6, new MobEffect("effect.minecraft.speed", 0x33EBFF).getColor());
        assertEquals(0x8C9B8C, new MobEffect("effect.minecraft.infested", 0x8C9B8C).getColor());
        assertEquals(0x292721, new MobEffect("effect.minecraft.darkness", 0x292721).getColor());
        // The field is static and shared between tests, so it is set back to false, and speed's
        // own color must then return.
        LegacyPotionConfig.OLD_POTION_COLORS = false;
        assertEquals(0x33EBFF, new MobEffect("effect.minecraft.speed", 0x33EBFF).getColor());
    }
}

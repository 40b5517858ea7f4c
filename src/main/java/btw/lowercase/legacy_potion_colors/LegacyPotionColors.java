/*
 * Holds a static table from effect description ids to replacement 0xRRGGBB colors, and registers
 * the mod's config when the client starts. The static block fills the table once, when the class
 * is initialized. MixinMobEffect reads the table from getColor whenever the old-colors option is
 * on. onInitializeClient hands LegacyPotionConfig to MidnightConfig under the legacy_potion_colors
 * id.
 */
package btw.lowercase.legacy_potion_colors;

import eu.midnightdust.lib.config.MidnightConfig;

import it.unimi.dsi.fastutil.objects.Object2IntArrayMap;

import java.util.Map;

import net.fabricmc.api.ClientModInitializer;

public class LegacyPotionColors implements ClientModInitializer {
    /**
     * Shared, static and mutable, and filled only by the static block below. An array map finds a
     * key by scanning its entries in order.
     */
    public static final Map<String, Integer> EFFECT_TO_COLOR = new Object2IntArrayMap<>();

    static {
        // Legacy colors, keyed by the effect's description id
        EFFECT_TO_COLOR.put("effect.minecraft.absorption", 0x2552A5);
        // Each value is a 24-bit RGB color with no alpha byte, and each put boxes the int through
        // the Map interface.
        EFFECT_TO_COLOR.put("effect.minecraft.bad_omen", 0x0B6138);
        EFFECT_TO_COLOR.put("effect.minecraft.blindness", 0x1F1F23);
        EFFECT_TO_COLOR.put("effect.minecraft.conduit_power", 0x1DC2D1);
        EFFECT_TO_COLOR.put("effect.minecraft.darkness", 0x292721);
        EFFECT_TO_COLOR.put("effect.minecraft.dolphins_grace", 0x88A3BE);
        EFFECT_TO_COLOR.put("effect.minecraft.fire_resistance", 0xE49A3A);
        EFFECT_TO_COLOR.put("effect.minecraft.glowing", 0x94A061);
        EFFECT_TO_COLOR.put("effect.minecraft.haste", 0xD9C043);
        EFFECT_TO_COLOR.put("effect.minecraft.health_boost", 0xF87D23);
        EFFECT_TO_COLOR.put("effect.minecraft.hero_of_the_village", 0x44FF44);
        EFFECT_TO_COLOR.put("effect.minecraft.hunger", 0x587653);
        EFFECT_TO_COLOR.put("effect.minecraft.instant_damage", 0x430A09);
        EFFECT_TO_COLOR.put("effect.minecraft.instant_health", 0xF82423);
        EFFECT_TO_COLOR.put("effect.minecraft.invisibility", 0x7F8392);
        EFFECT_TO_COLOR.put("effect.minecraft.jump_boost", 0x22FF4C);
        EFFECT_TO_COLOR.put("effect.minecraft.levitation", 0xCEFFFF);
        EFFECT_TO_COLOR.put("effect.minecraft.luck", 0x339900);
        EFFECT_TO_COLOR.put("effect.minecraft.mining_fatigue", 0x4A4217);
        EFFECT_TO_COLOR.put("effect.minecraft.nausea", 0x551D4A);
        EFFECT_TO_COLOR.put("effect.minecraft.night_vision", 0x1F1FA1);
        EFFECT_TO_COLOR.put("effect.minecraft.poison", 0x4E9331);
        EFFECT_TO_COLOR.put("effect.minecraft.regeneration", 0xCD5CAB);
        EFFECT_TO_COLOR.put("effect.minecraft.resistance", 0x99453A);
        // Saturation has the same value as instant_health, so the two effects get the same color.
        EFFECT_TO_COLOR.put("effect.minecraft.saturation", 0xF82423);
        EFFECT_TO_COLOR.put("effect.minecraft.slow_falling", 0xFFEFD1);
        EFFECT_TO_COLOR.put("effect.minecraft.slowness", 0x5A6C81);
        EFFECT_TO_COLOR.put("effect.minecraft.speed", 0x7CAFC6);
        EFFECT_TO_COLOR.put("effect.minecraft.strength", 0x932423);
        EFFECT_TO_COLOR.put("effect.minecraft.unluck", 0xC0A44D);
        EFFECT_TO_COLOR.put("effect.minecraft.water_breathing", 0x2E5299);
        EFFECT_TO_COLOR.put("effect.minecraft.weakness", 0x484D48);
        EFFECT_TO_COLOR.put("effect.minecraft.wither", 0x352A27);
    }

    @Override
    public void onInitializeClient() {
        // Registers LegacyPotionConfig's entries under the legacy_potion_colors id; until this
        // call the fields keep their declared defaults.
        MidnightConfig.init("legacy_potion_colors", LegacyPotionConfig.class);
    }
}

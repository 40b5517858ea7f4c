/*
 * Wraps MobEffect.getColor so that, when OLD_POTION_COLORS is on and the effect's description id
 * has an entry in EFFECT_TO_COLOR, the mapped value is returned and the original method is
 * skipped.
 */
package btw.lowercase.legacy_potion_colors.mixin;

import btw.lowercase.legacy_potion_colors.LegacyPotionColors;
import btw.lowercase.legacy_potion_colors.LegacyPotionConfig;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.world.effect.MobEffect;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(MobEffect.class)
public abstract class MixinMobEffect {
    @Shadow @Nullable private String descriptionId;

    @WrapMethod(method = "getColor")
    private int legacyPotionColors$getColor$oldPotionColors(Operation<Integer> original) {
        // Both conditions must hold, and any id without an entry falls through to original.call().
        if (LegacyPotionConfig.OLD_POTION_COLORS && LegacyPotionColors.EFFECT_TO_COLOR.containsKey(descriptionId))
            return LegacyPotionColors.EFFECT_TO_COLOR.get(descriptionId);

        return original.call();
    }
}

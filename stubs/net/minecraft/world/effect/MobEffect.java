// Stand-in for Minecraft's MobEffect: a description id and its vanilla color.
package net.minecraft.world.effect;

public class MobEffect {
    private String descriptionId;
    private final int color;

    public MobEffect(String descriptionId, int color) {
        this.descriptionId = descriptionId;
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}

// Stand-in for Minecraft.
package net.minecraft.world.entity.animal.pig;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.variant.BiomeVariant;

/**
 * Minecraft's holds model, texture and spawn conditions instead.
 */
public record PigVariant(Identifier biome) implements BiomeVariant {
}

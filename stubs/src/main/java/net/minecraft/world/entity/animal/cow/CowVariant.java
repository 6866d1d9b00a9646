// Stand-in for Minecraft.
package net.minecraft.world.entity.animal.cow;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.variant.BiomeVariant;

public record CowVariant(Identifier biome) implements BiomeVariant {
}

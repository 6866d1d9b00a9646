// Stand-in for Minecraft.
package net.minecraft.world.entity.animal.chicken;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.variant.BiomeVariant;

public record ChickenVariant(Identifier biome) implements BiomeVariant {
}

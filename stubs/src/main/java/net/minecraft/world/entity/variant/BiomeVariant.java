// Stand-in for Minecraft: a mob variant and the biome it spawns in (null: anywhere).
package net.minecraft.world.entity.variant;

import net.minecraft.resources.Identifier;

public interface BiomeVariant {
    Identifier biome();
}

// Stand-in for Minecraft.
package net.minecraft.world.entity.variant;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

/**
 * Holds no biome, unlike Minecraft's.
 */
public record SpawnContext(BlockPos pos, ServerLevel level) {
    public static SpawnContext create(ServerLevel level, BlockPos pos) { return new SpawnContext(pos, level); }
}

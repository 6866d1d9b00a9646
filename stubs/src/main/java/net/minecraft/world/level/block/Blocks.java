// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Blocks {
    /**
     * Blocks carry no strength, sound or other properties here, unlike Minecraft's.
     */
    public static final Block AIR = register("air", new Block());
    public static final Block STONE = register("stone", new Block());
    public static final Block DEEPSLATE = register("deepslate", new Block());
    public static final Block SLIME_BLOCK = register("slime_block", new Block());
    public static final Block HONEY_BLOCK = register("honey_block", new Block());
    public static final Block CHAIN = register("chain", new ChainBlock());
    public static final Block SPAWNER = register("spawner", new Block() {
        @Override public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new SpawnerBlockEntity(); }
    });

    private static Block register(String name, Block block) {
        return Registry.register(BuiltInRegistries.BLOCK, ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(name)), block);
    }
}

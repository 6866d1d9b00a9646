// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class ChainBlock extends Block {
    @Override
    public BlockState defaultBlockState() {
        // Minecraft's default is also not waterlogged.
        return super.defaultBlockState().setValue(BlockStateProperties.AXIS, Direction.Axis.Y);
    }
}

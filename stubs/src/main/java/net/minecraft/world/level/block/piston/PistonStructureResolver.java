// Stand-in for Minecraft: lists the blocks a piston moves, at most 12.
package net.minecraft.world.level.block.piston;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class PistonStructureResolver {
    private static final int MAX_PUSH = 12;
    private final Level level;
    private final BlockPos pistonPos;
    private final Direction pistonDirection;
    private final Direction pushDirection;
    private final BlockPos startPos;
    private final List<BlockPos> toPush = new ArrayList<>();

    public PistonStructureResolver(Level level, BlockPos pistonPos, Direction pistonDirection, boolean extending) {
        this.level = level;
        this.pistonPos = pistonPos;
        this.pistonDirection = pistonDirection;
        this.pushDirection = extending ? pistonDirection : pistonDirection.getOpposite();
        this.startPos = pistonPos.relative(pistonDirection, extending ? 1 : 2);
    }

    /**
     * Unlike Minecraft, no block is checked for being immovable or broken by the push, so every
     * non-air block is moved and no destroy list exists.
     */
    public boolean resolve() {
        toPush.clear();
        if (!addBlockLine(startPos, pushDirection)) return false;
        for (int i = 0; i < toPush.size(); i++) {
            BlockPos pos = toPush.get(i);
            if (isSticky(level.getBlockState(pos)) && !addBranchingBlocks(pos)) return false;
        }
        return true;
    }

    public List<BlockPos> getToPush() { return toPush; }
    private static boolean isSticky(BlockState state) { return state.is(Blocks.SLIME_BLOCK) || state.is(Blocks.HONEY_BLOCK); }

    private static boolean canStickToEachOther(BlockState state, BlockState neighbour) {
        if (state.is(Blocks.SLIME_BLOCK) && neighbour.is(Blocks.HONEY_BLOCK)) return false;
        if (state.is(Blocks.HONEY_BLOCK) && neighbour.is(Blocks.SLIME_BLOCK)) return false;
        return isSticky(state) || isSticky(neighbour);
    }

    private boolean addBlockLine(BlockPos origin, Direction direction) {
        BlockState state = level.getBlockState(origin);
        if (state.isAir() || origin.equals(pistonPos) || toPush.contains(origin)) return true;
        int length = 1;
        while (isSticky(state)) {
            BlockPos behind = origin.relative(direction.getOpposite(), length);
            BlockState behindState = level.getBlockState(behind);
            if (behindState.isAir() || behind.equals(pistonPos) || !canStickToEachOther(state, behindState)) break;
            state = behindState;
            length++;
        }
        for (int i = length - 1; i >= 0; i--) {
            if (!add(origin.relative(direction.getOpposite(), i))) return false;
        }
        for (BlockPos ahead = origin.relative(direction); ; ahead = ahead.relative(direction)) {
            // Running into a block already listed ends the line here; Minecraft reorders the list
            // so that block moves after the new ones.
            if (level.getBlockState(ahead).isAir() || ahead.equals(pistonPos) || toPush.contains(ahead)) return true;
            if (!add(ahead)) return false;
        }
    }

    private boolean add(BlockPos pos) {
        if (!toPush.contains(pos)) toPush.add(pos);
        return toPush.size() <= MAX_PUSH;
    }

    private boolean addBranchingBlocks(BlockPos fromPos) {
        BlockState stickyState = level.getBlockState(fromPos);
        for (Direction direction : Direction.values()) {
            if (direction.getAxis() == pushDirection.getAxis()) continue;
            BlockPos neighbourPos = fromPos.relative(direction);
            BlockState neighbourState = level.getBlockState(neighbourPos);
            if (canStickToEachOther(stickyState, neighbourState) && !addBlockLine(neighbourPos, pushDirection)) return false;
        }
        return true;
    }
}

/*
 * Makes chain blocks act as glue during piston movement when the chainstone switch is on. Three
 * wrappers around the resolver's stickiness checks treat a chain lying along the checked axis as
 * sticky, and a chain lying across that axis as refusing to stick to anything. Each wrapper reads
 * the switch through witlessadditions$isChainstoneEnabled, which uses the server config on a
 * ServerLevel and the client copy otherwise. When the switch is off, each wrapper returns the
 * original result unchanged.
 */
package privarel.witlessadditions.mixin.chainstone;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.ChainBlock;
import net.minecraft.world.level.block.piston.PistonStructureResolver;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

import privarel.witlessadditions.config.WorldConfigManager;
import privarel.witlessadditions.config.WorldConfigState;

@Mixin(PistonStructureResolver.class)
public class PistonStructureResolverMixin {

    /**
     * Supplies the push axis that the wrappers in resolve and addBlockLine compare chain axes
     * against.
     */
    @Shadow @Final private Direction pistonDirection;
    /**
     * Its type decides which source of the chainstone switch applies.
     */
    @Shadow @Final private Level level;

    @Unique
    private boolean witlessadditions$isChainstoneEnabled() {
        if (this.level instanceof ServerLevel) {
            return WorldConfigManager.isChainstoneEnabled();
        } else {
            return WorldConfigState.chainstoneEnabled;
        }
    }

    @WrapOperation(
            method = {"resolve", "addBlockLine"},
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/level/block/piston/PistonStructureResolver;isSticky(Lnet/minecraft/world/level/block/state/BlockState;)Z")
    )
    private boolean witlessadditions$chainIsSticky(BlockState state, Operation<Boolean> original) {
        if (!witlessadditions$isChainstoneEnabled()) {
            return original.call(state);
        }
        // Besides blocks that are already sticky, a chain whose AXIS equals the push axis counts
        // as sticky; e.g. when pushing east, a chain with axis X counts as sticky and one with
        // axis Y does not.
        return original.call(state) || isChainFacingInto(state, pistonDirection.getAxis());
    }

    @WrapOperation(
            method = "addBlockLine",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/level/block/piston/PistonStructureResolver;canStickToEachOther(Lnet/minecraft/world/level/block/state/BlockState;Lnet/minecraft/world/level/block/state/BlockState;)Z")
    )
    private boolean witlessadditions$tryMoveChainSticky(BlockState state1, BlockState state2,
                                                        Operation<Boolean> original) {
        if (!witlessadditions$isChainstoneEnabled()) {
            return original.call(state1, state2);
        }
        // A chain lying across the push axis breaks the link on either side, and returns false
        // before the original check runs.
        if (isChainSide(state1, pistonDirection.getAxis())) return false;
        if (isChainSide(state2, pistonDirection.getAxis())) return false;
        // Only the first argument is tested for lying along the axis, so a lengthwise chain in
        // that position sticks to its neighbour even when neither block is sticky by the original
        // rule.
        return original.call(state1, state2) || isChainFacingInto(state1, pistonDirection.getAxis());
    }

    @WrapOperation(
            method = "addBranchingBlocks",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/level/block/piston/PistonStructureResolver;canStickToEachOther(Lnet/minecraft/world/level/block/state/BlockState;Lnet/minecraft/world/level/block/state/BlockState;)Z")
    )
    private boolean witlessadditions$tryMoveAdjacentBlockChainSticky(BlockState state1, BlockState state2,
                                                                     Operation<Boolean> original,
                                                                     @Local(name = "direction") Direction direction) {
        if (!witlessadditions$isChainstoneEnabled()) {
            return original.call(state1, state2);
        }
        // While branching, the axis tested is the side direction being explored rather than the
        // push axis; a chain lying across that direction neither sticks nor is stuck to.
        if (isChainSide(state1, direction.getAxis())) return false;
        if (isChainSide(state2, direction.getAxis())) return false;
        // Here the second argument is tested instead; e.g. when the side direction is east, a
        // chain with axis X in that position counts as sticking.
        return original.call(state1, state2) || isChainFacingInto(state2, direction.getAxis());
    }

    @Unique
    private static boolean isChainSide(BlockState state, Direction.Axis pushAxis) {
        // Non-chain blocks always give false, so only chains can veto a link.
        if (!(state.getBlock() instanceof ChainBlock)) return false;
        return state.getValue(BlockStateProperties.AXIS) != pushAxis;
    }

    @Unique
    private static boolean isChainFacingInto(BlockState state, Direction.Axis pushAxis) {
        // For chains this is the exact opposite of isChainSide; for any other block both helpers
        // give false.
        if (!(state.getBlock() instanceof ChainBlock)) return false;
        return state.getValue(BlockStateProperties.AXIS) == pushAxis;
    }
}

// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Entity {
    private final Level level;
    private final String name;
    private final RandomSource random = RandomSource.create();
    /**
     * New entities start at 0, 64, 0 here, unlike Minecraft, which starts them at the origin.
     */
    private BlockPos position = new BlockPos(0, 64, 0);
    private boolean silent;

    protected Entity(Level level, String name) {
        this.level = level;
        this.name = name;
    }

    public Level level() { return level; }
    public Component getName() { return Component.literal(name); }
    public RandomSource getRandom() { return random; }
    public BlockPos blockPosition() { return position; }
    public void setPos(BlockPos position) { this.position = position; }
    public boolean isSilent() { return silent; }
    public void setSilent(boolean silent) { this.silent = silent; }
    public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }
}

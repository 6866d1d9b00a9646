// Stand-in for Minecraft.
package net.minecraft.world.entity.npc.villager;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class AbstractVillager extends AgeableMob {
    private Player tradingPlayer;

    protected AbstractVillager(Level level, String name) { super(level, name); }
    public Player getTradingPlayer() { return tradingPlayer; }

    /**
     * Only records the player; Minecraft also opens trading.
     */
    protected InteractionResult startTrading(Player player) {
        tradingPlayer = player;
        return InteractionResult.SUCCESS;
    }
}

// Stand-in for Minecraft.
package net.minecraft.world.entity.npc.wanderingtrader;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.npc.villager.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class WanderingTrader extends AbstractVillager {
    public WanderingTrader(Level level) { super(level, "Wandering Trader"); }
    /**
     * Always trades; Minecraft first checks offers and current trading.
     */
    @Override protected InteractionResult mobInteract(Player player, InteractionHand hand) { return startTrading(player); }
}

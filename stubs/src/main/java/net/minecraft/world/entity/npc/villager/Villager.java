// Stand-in for Minecraft.
package net.minecraft.world.entity.npc.villager;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Villager extends AbstractVillager {
    public Villager(Level level) { super(level, "Villager"); }
    /**
     * Unconditional, unlike Minecraft's baby and offer checks.
     */
    @Override protected InteractionResult mobInteract(Player player, InteractionHand hand) { return startTrading(player); }
}

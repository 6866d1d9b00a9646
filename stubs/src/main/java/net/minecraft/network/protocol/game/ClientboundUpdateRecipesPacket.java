// Stand-in for Minecraft.
package net.minecraft.network.protocol.game;

import java.util.List;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.crafting.Recipe;

public record ClientboundUpdateRecipesPacket(List<ResourceKey<Recipe<?>>> itemSets, List<ResourceKey<Recipe<?>>> stonecutterRecipes) implements Packet {
}

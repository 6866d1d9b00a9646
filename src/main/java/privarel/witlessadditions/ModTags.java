/*
 * Declares two tag keys in this mod's namespace, one on the block registry and one on the item
 * registry, so code can test whether a block or item belongs to those tags.
 */
package privarel.witlessadditions;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ModTags {
	public static class Blocks {
		public static final TagKey<Block> PRIVAREL_FASTER_DEEPSLATE = TagKey.create(
				Registries.BLOCK,
				Identifier.fromNamespaceAndPath(PrivarelAdditions.MOD_ID, "privarel_fasterdeepslate")
		);
	}

	public static class Items{
		public static final TagKey<Item> PRIVAREL_AXOLOTL_FOOD = TagKey.create(
				Registries.ITEM,
				Identifier.fromNamespaceAndPath(PrivarelAdditions.MOD_ID, "privarel_axolotl_food"));
	}

}

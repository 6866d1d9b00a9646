// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

import java.util.Set;
import net.minecraft.core.component.DataComponents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static boolean hasTag(ItemStack stack, TagKey<Enchantment> tag) {
        return stack.getOrDefault(DataComponents.ENCHANTMENTS, Set.of()).stream().anyMatch(key -> tag.contains(key.location()));
    }
}

// Stand-in for Minecraft.
package net.minecraft.core.component;

import java.util.Set;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.component.ItemLore;
import net.minecraft.world.item.enchantment.Enchantment;

public class DataComponents {
    public static final DataComponentType<Component> CUSTOM_NAME = new DataComponentType<>("custom_name");
    public static final DataComponentType<ItemLore> LORE = new DataComponentType<>("lore");
    public static final DataComponentType<Integer> REPAIR_COST = new DataComponentType<>("repair_cost");
    /**
     * A plain set of keys here; Minecraft stores ItemEnchantments, which also keep levels.
     */
    public static final DataComponentType<Set<ResourceKey<Enchantment>>> ENCHANTMENTS = new DataComponentType<>("enchantments");
}

// Stand-in for Minecraft.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.enchantment.Enchantment;

public class EnchantmentTags {
    public static final TagKey<Enchantment> PREVENTS_BEE_SPAWNS_WHEN_MINING =
            TagKey.create(Registries.ENCHANTMENT, Identifier.withDefaultNamespace("prevents_bee_spawns_when_mining"));
}

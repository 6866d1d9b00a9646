// Stand-in for Minecraft: enchantments are known by their keys alone.
package net.minecraft.world.item.enchantment;

public class Enchantment {
}

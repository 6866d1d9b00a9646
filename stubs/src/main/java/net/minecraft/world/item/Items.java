// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Items {
    public static final Item NAME_TAG = register("name_tag", new Item.Properties());
    /**
     * Pickaxes lack Minecraft's durability, tool rules and enchantability here.
     */
    public static final Item IRON_PICKAXE = register("iron_pickaxe", new Item.Properties().stacksTo(1).destroySpeed(6));
    public static final Item DIAMOND_PICKAXE = register("diamond_pickaxe", new Item.Properties().stacksTo(1).destroySpeed(8));
    public static final Item NETHERITE_PICKAXE = register("netherite_pickaxe", new Item.Properties().stacksTo(1).destroySpeed(9));
    /**
     * Plain item here; Minecraft's places the spawner block.
     */
    public static final Item SPAWNER = register("spawner", new Item.Properties());
    public static final Item ZOMBIE_SPAWN_EGG = register("zombie_spawn_egg", new Item.Properties());
    public static final Item SALMON = register("salmon", new Item.Properties());
    public static final Item TROPICAL_FISH = register("tropical_fish", new Item.Properties());
    public static final Item TROPICAL_FISH_BUCKET = register("tropical_fish_bucket", new Item.Properties().stacksTo(1));
    public static final Item TORCHFLOWER_SEEDS = register("torchflower_seeds", new Item.Properties());
    public static final Item PITCHER_POD = register("pitcher_pod", new Item.Properties());
    public static final Item GOLDEN_DANDELION = register("golden_dandelion", new Item.Properties());

    private static Item register(String name, Item.Properties properties) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
        return Registry.register(BuiltInRegistries.ITEM, key, new Item(properties.setId(key)));
    }
}

// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;

public class LootTable {
    private final List<LootPool> pools = new ArrayList<>();

    public static LootTable lootTable() { return new LootTable(); }

    public LootTable withPool(LootPool pool) {
        pools.add(pool);
        return this;
    }

    public LootTable build() { return this; }

    /**
     * Only a random source; Minecraft also needs loot parameters.
     */
    public List<ItemStack> getRandomItems(RandomSource random) {
        List<ItemStack> items = new ArrayList<>();
        pools.forEach(pool -> pool.addRandomItems(items, random));
        return items;
    }
}

/*
 * Swaps the sniffer digging loot table for a table with a single pool when the golden dandelion
 * flag is on.
 */
package privarel.witlessadditions.events;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

import privarel.witlessadditions.config.WorldConfigState;

public class PrivarelLootTables {

    public static void register() {
        // The flag is read when the tables are built, not on each dig, so a flag change only takes
        // effect after a resource reload.
        LootTableEvents.REPLACE.register((registryKey, key, source, registries) -> {
            // Returning null leaves a table untouched, so every other table keeps its usual loot,
            // and so does the sniffer table when the flag is off.
            if (!key.equals(BuiltInLootTables.SNIFFER_DIGGING)) return null;
            if (!WorldConfigState.goldenDandelionSnifferEnabled) return null;
            // Weights sum to 100; exactly(1.0) picks one entry per dig.
            // Relative odds: Pitcher Pod 40 %, Torchflower 40 %, Golden Dandelion 20 %.
            return LootTable.lootTable()
                .withPool(LootPool.lootPool()
                    .setRolls(ConstantValue.exactly(1.0f))
                    .add(LootItem.lootTableItem(Items.PITCHER_POD).setWeight(40))
                    .add(LootItem.lootTableItem(Items.TORCHFLOWER_SEEDS).setWeight(40))
                    .add(LootItem.lootTableItem(Items.GOLDEN_DANDELION).setWeight(20))
                )
                .build();
        });
    }
}

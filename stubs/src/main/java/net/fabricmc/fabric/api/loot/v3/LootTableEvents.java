// Stand-in for Fabric API: the first listener that returns a table replaces the loaded one.
package net.fabricmc.fabric.api.loot.v3;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;

public class LootTableEvents {
    public static final Event<Replace> REPLACE = new Event<>(listeners -> (registryKey, key, source, registries) -> {
        for (Replace listener : listeners) {
            LootTable replacement = listener.replaceLootTable(registryKey, key, source, registries);
            if (replacement != null) return replacement;
        }
        return null;
    });

    public interface Replace {
        LootTable replaceLootTable(ResourceKey<? extends Registry<LootTable>> registryKey, ResourceKey<LootTable> key, LootTableSource source, HolderLookup.Provider registries);
    }
}

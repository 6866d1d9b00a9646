/*
 * Wires the per-world config into the server lifecycle: it is loaded once the server has started
 * and saved when it stops. Its golden dandelion flag drives the loot table, the recipe removal and
 * a recipe refresh sent to each joining player.
 */
package privarel.witlessadditions.events;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.network.protocol.game.ClientboundUpdateRecipesPacket;

import privarel.witlessadditions.PrivarelAdditions;
import privarel.witlessadditions.config.WorldConfigManager;
import privarel.witlessadditions.config.WorldConfigState;

public class PrivarelEvents {

    public static void register() {
        // Config must load before recipes are applied, since apply reads WorldConfigState. Loot
        // tables were built before it loaded, so they are reloaded when the sniffer flag changed.
        ServerLifecycleEvents.SERVER_STARTED.register(server -> {
            // Captures the flag before load, while it still holds its previous value, so a change
            // made by the world file can be detected.
            boolean snifferLootReplaced = WorldConfigState.goldenDandelionSnifferEnabled;
            WorldConfigManager.load(server);
            if (snifferLootReplaced != WorldConfigState.goldenDandelionSnifferEnabled) {
                // Reloading the selected packs rebuilds the loot tables through PrivarelLootTables
                // with the new flag. The END_DATA_PACK_RELOAD that follows reapplies the recipes
                // if the reload succeeds.
                server.reloadResources(server.getPackRepository().getSelectedIds());
            }
            PrivarelRecipes.apply(server);
        });

        ServerLifecycleEvents.END_DATA_PACK_RELOAD.register((server, resourceManager, success) -> {
            // A data reload rebuilds the recipes from the packs, so the removal has to be applied
            // again.
            if (success) PrivarelRecipes.apply(server);
        });

        ServerLifecycleEvents.SERVER_STOPPING.register(WorldConfigManager::save);

        // Sync privarel flags and refresh recipe book for goldenDandelionSnifferEnabled changes
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            PrivarelAdditions.syncToPlayer(server, handler.player);
            if (WorldConfigState.goldenDandelionSnifferEnabled) {
                server.execute(() -> {
                    handler.player.connection.send(new ClientboundUpdateRecipesPacket(
                        server.getRecipeManager().getSynchronizedItemProperties(),
                        server.getRecipeManager().getSynchronizedStonecutterRecipes()
                    ));
                });
            }
        });

        PrivarelLootTables.register();
    }
}

// Stand-in for Minecraft: a server on one world folder, with the game's own recipes and sniffer loot.
package net.minecraft.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.repository.PackRepository;
import net.minecraft.server.players.PlayerList;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeMap;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;

public class MinecraftServer implements CommandSource {
    private final Path worldDir;
    private final boolean dedicated;
    private final PlayerList playerList = new PlayerList(this);
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private final ServerLevel overworld = new ServerLevel(this);
    private final PackRepository packRepository = new PackRepository();
    private Commands commands;
    private RecipeManager recipeManager;
    private Map<ResourceKey<LootTable>, LootTable> lootTables;
    private boolean running;

    public MinecraftServer(Path worldDir, boolean dedicated) {
        this.worldDir = worldDir;
        this.dedicated = dedicated;
    }

    public void start() {
        try {
            Files.createDirectories(worldDir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        loadData();
        commands = new Commands(dedicated ? Commands.CommandSelection.DEDICATED : Commands.CommandSelection.INTEGRATED);
        running = true;
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(this);
    }

    public void stop() {
        ServerLifecycleEvents.SERVER_STOPPING.invoker().onServerStopping(this);
        running = false;
    }

    public boolean isRunning() { return running; }

    /** Reloads at once; the stand-in has one pack, so the selection changes nothing. */
    public CompletableFuture<Void> reloadResources(Collection<String> selectedIds) {
        loadData();
        // Passes a null resource manager, unlike Fabric on a real server, which gives the reloaded
        // one.
        ServerLifecycleEvents.END_DATA_PACK_RELOAD.invoker().endDataPackReload(this, null, true);
        return CompletableFuture.completedFuture(null);
    }

    private void loadData() {
        TagKey.reloadAll();
        // Only two recipes and one loot table exist here, unlike the game's full data.
        recipeManager = new RecipeManager(RecipeMap.create(List.of(recipe("golden_dandelion"), recipe("name_tag"))));
        recipeManager.finalizeRecipeLoading(overworld.enabledFeatures());
        lootTables = new HashMap<>();
        lootTables.put(BuiltInLootTables.SNIFFER_DIGGING, LootTable.lootTable().withPool(LootPool.lootPool()
                .add(LootItem.lootTableItem(Items.TORCHFLOWER_SEEDS)).add(LootItem.lootTableItem(Items.PITCHER_POD))));
        lootTables.replaceAll((key, table) -> {
            // Only REPLACE is fired here, unlike Fabric on a real server, which also fires MODIFY
            // for each table.
            LootTable replaced = LootTableEvents.REPLACE.invoker().replaceLootTable(Registries.LOOT_TABLE, key, LootTableSource.VANILLA, null);
            return replaced != null ? replaced : table;
        });
    }

    private static RecipeHolder<?> recipe(String name) {
        return new RecipeHolder<>(ResourceKey.create(Registries.RECIPE, Identifier.withDefaultNamespace(name)), new Recipe<Object>() {});
    }

    /**
     * Always queues the task until runAllTasks, unlike Minecraft, which runs it at once when
     * called on the server thread.
     */
    public void execute(Runnable task) { tasks.add(task); }

    public void runAllTasks() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
    }

    public Path getWorldPath(LevelResource resource) { return worldDir.resolve(resource.id()).normalize(); }
    public PlayerList getPlayerList() { return playerList; }
    public PackRepository getPackRepository() { return packRepository; }
    public ServerLevel overworld() { return overworld; }
    public RecipeManager getRecipeManager() { return recipeManager; }
    public LootTable getLootTable(ResourceKey<LootTable> key) { return lootTables.get(key); }
    public Commands getCommands() { return commands; }
    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(this, this, null); }
    @Override public void sendSystemMessage(Component message) { System.out.println(message.getString().replaceAll("§.", "")); }
}

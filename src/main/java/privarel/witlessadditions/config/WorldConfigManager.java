/*
 * Resolves each feature flag for the running world by layering an optional per-world JSON file
 * over the global ModConfig. load reads the file into the shared static worldConfig and then
 * copies the effective values into WorldConfigState. Each setter changes one override, writes the
 * file and copies the values again. The getters compute a flag on demand: they take the world
 * value when it is non-null and the global value otherwise. Until load runs, worldConfig is empty,
 * so every getter returns the global value.
 */
package privarel.witlessadditions.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Path;

import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.storage.LevelResource;

import privarel.witlessadditions.PrivarelAdditions;

public class WorldConfigManager {
    /**
     * Pretty printing keeps the file readable. This builder leaves serializeNulls off, so null
     * overrides are left out of the written JSON.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Every method here shares this field, and load replaces it as a whole. It is never null,
     * because each load path assigns a fresh WorldConfig when nothing usable was read.
     */
    private static WorldConfig worldConfig = new WorldConfig();

    public static void load(MinecraftServer server) {
        File file = getConfigFile(server);
        if (file.exists()) {
            try (Reader reader = new FileReader(file)) {
                // Gson returns null for an empty file, hence the check below. Keys missing from
                // the JSON keep their null default, which means no override.
                worldConfig = GSON.fromJson(reader, WorldConfig.class);
                if (worldConfig == null) worldConfig = new WorldConfig();
            } catch (IOException | JsonParseException e) {
                // A malformed or unreadable file is logged and replaced by an empty config, so
                // every flag falls back to the global value.
                PrivarelAdditions.LOGGER.error("Failed to load world config", e);
                worldConfig = new WorldConfig();
            }
        } else {
            worldConfig = new WorldConfig();
        }
        // Runs on every path, so WorldConfigState always matches the config just loaded.
        syncToState();
    }

    public static void save(MinecraftServer server) {
        File file = getConfigFile(server);
        // Overwrites the whole file each time. A write failure is only logged, and the in-memory
        // overrides stay in effect.
        try (Writer writer = new FileWriter(file)) {
            GSON.toJson(worldConfig, writer);
        } catch (IOException e) {
            PrivarelAdditions.LOGGER.error("Failed to save world config", e);
        }
    }

    private static File getConfigFile(MinecraftServer server) {
        // LevelResource.ROOT is the world's save directory, so each world keeps its own file.
        Path worldPath = server.getWorldPath(LevelResource.ROOT);
        return worldPath.resolve("witlessadditions.json").toFile();
    }

    private static ModConfig globalConfig() {
        return AutoConfig.getConfigHolder(ModConfig.class).getConfig();
    }

    /**
     * Pushes the resolved value of each flag into WorldConfigState. A later change to the global
     * ModConfig does not reach that mirror until load or a setter runs again.
     */
    private static void syncToState() {
        WorldConfigState.chainstoneEnabled             = isChainstoneEnabled();
        WorldConfigState.expandedAxolotlFoodEnabled    = isExpandedAxolotlFoodEnabled();
        WorldConfigState.silencingStickEnabled         = isSilencingStickEnabled();
        WorldConfigState.mineableSpawnersEnabled       = isMineableSpawnersEnabled();
        WorldConfigState.fasterDeepslateEnabled        = isFasterDeepslateEnabled();
        WorldConfigState.easyRenameEnabled             = isEasyRenameEnabled();
        WorldConfigState.goldenDandelionSnifferEnabled = isGoldenDandelionSnifferEnabled();
        WorldConfigState.improvedAnvilsEnabled         = isImprovedAnvilsEnabled();
        WorldConfigState.biomeVariantBreedingEnabled   = isBiomeVariantBreedingEnabled();
    }

    /**
     * For example, a file containing only chainstoneEnabled false makes this return false even
     * when the global flag is true, while the other eight getters still follow the global config.
     */
    public static boolean isChainstoneEnabled() {
        return worldConfig.chainstoneEnabled != null
            ? worldConfig.chainstoneEnabled
            : globalConfig().chainstoneEnabled;
    }
    public static boolean isExpandedAxolotlFoodEnabled() {
        return worldConfig.expandedAxolotlFoodEnabled != null
            ? worldConfig.expandedAxolotlFoodEnabled
            : globalConfig().expandedAxolotlFoodEnabled;
    }
    public static boolean isSilencingStickEnabled() {
        return worldConfig.silencingStickEnabled != null
            ? worldConfig.silencingStickEnabled
            : globalConfig().silencingStickEnabled;
    }
    public static boolean isMineableSpawnersEnabled() {
        return worldConfig.mineableSpawnersEnabled != null
            ? worldConfig.mineableSpawnersEnabled
            : globalConfig().mineableSpawnersEnabled;
    }
    public static boolean isFasterDeepslateEnabled() {
        return worldConfig.fasterDeepslateEnabled != null
            ? worldConfig.fasterDeepslateEnabled
            : globalConfig().fasterDeepslateEnabled;
    }
    public static boolean isEasyRenameEnabled() {
        return worldConfig.easyRenameEnabled != null
            ? worldConfig.easyRenameEnabled
            : globalConfig().easyRenameEnabled;
    }
    public static boolean isGoldenDandelionSnifferEnabled() {
        return worldConfig.goldenDandelionSnifferEnabled != null
            ? worldConfig.goldenDandelionSnifferEnabled
            : globalConfig().goldenDandelionSnifferEnabled;
    }
    public static boolean isImprovedAnvilsEnabled() {
        return worldConfig.improvedAnvilsEnabled != null
            ? worldConfig.improvedAnvilsEnabled
            : globalConfig().improvedAnvilsEnabled;
    }
    public static boolean isBiomeVariantBreedingEnabled() {
        return worldConfig.biomeVariantBreedingEnabled != null
            ? worldConfig.biomeVariantBreedingEnabled
            : globalConfig().biomeVariantBreedingEnabled;
    }

    public static void setChainstoneEnabled(MinecraftServer server, Boolean value) {
        // Passing null clears the override so the global value applies again. The file is saved
        // before syncToState, and each setter below repeats both steps.
        worldConfig.chainstoneEnabled = value; save(server); syncToState();
    }
    public static void setExpandedAxolotlFoodEnabled(MinecraftServer server, Boolean value) {
        worldConfig.expandedAxolotlFoodEnabled = value; save(server); syncToState();
    }
    public static void setSilencingStickEnabled(MinecraftServer server, Boolean value) {
        worldConfig.silencingStickEnabled = value; save(server); syncToState();
    }
    public static void setMineableSpawnersEnabled(MinecraftServer server, Boolean value) {
        worldConfig.mineableSpawnersEnabled = value; save(server); syncToState();
    }
    public static void setFasterDeepslateEnabled(MinecraftServer server, Boolean value) {
        worldConfig.fasterDeepslateEnabled = value; save(server); syncToState();
    }
    public static void setEasyRenameEnabled(MinecraftServer server, Boolean value) {
        worldConfig.easyRenameEnabled = value; save(server); syncToState();
    }
    public static void setGoldenDandelionSnifferEnabled(MinecraftServer server, Boolean value) {
        worldConfig.goldenDandelionSnifferEnabled = value; save(server); syncToState();
    }
    public static void setImprovedAnvilsEnabled(MinecraftServer server, Boolean value) {
        worldConfig.improvedAnvilsEnabled = value; save(server); syncToState();
    }
    public static void setBiomeVariantBreedingEnabled(MinecraftServer server, Boolean value) {
        worldConfig.biomeVariantBreedingEnabled = value; save(server); syncToState();
    }
}

/*
 * Copies the nine feature switches held in PrivarelWorldCreationConfig into a WorldConfig and
 * writes it as pretty-printed JSON to witlessadditions.json inside the folder the new world will
 * use. The values are whatever the settings screen left in PrivarelWorldCreationConfig when the
 * create button triggers createNewWorld.
 */
package privarel.witlessadditions.mixin.client.createworld;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.worldselection.CreateWorldScreen;
import net.minecraft.core.LayeredRegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.server.RegistryLayer;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.level.storage.LevelDataAndDimensions;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import privarel.witlessadditions.PrivarelAdditions;
import privarel.witlessadditions.config.PrivarelWorldCreationConfig;
import privarel.witlessadditions.config.WorldConfig;

/**
 * Writes the chosen Privarel settings into the new world's folder before the world is created.
 */
@Mixin(CreateWorldScreen.class)
public abstract class CreateWorldScreenMixin extends Screen {

    /**
     * Needed only to compile against Screen; mixin classes are merged into the target and never
     * constructed themselves.
     */
    protected CreateWorldScreenMixin() {
        super(Component.empty());
    }

    /**
     * Injecting at HEAD means the file is written before createNewWorld does anything else, and
     * its return value is left as it was.
     */
    @Inject(method = "createNewWorld", at = @At("HEAD"))
    private void privarel_writeConfig(LayeredRegistryAccess<RegistryLayer> finalLayers, LevelDataAndDimensions.WorldDataAndGenSettings worldDataAndGenSettings, Optional<GameRules> gameRules, CallbackInfoReturnable<Boolean> ci) {
        CreateWorldScreen self = (CreateWorldScreen) (Object) this;
        // The folder name comes from the screen's UI state and is resolved against the level
        // source's base directory.
        String worldFolder = self.getUiState().getTargetFolder();
        Path worldPath = Minecraft.getInstance().getLevelSource().getBaseDir().resolve(worldFolder);

        // Each field is copied by name; any WorldConfig field not listed here keeps whatever value
        // a new WorldConfig starts with.
        WorldConfig config = new WorldConfig();
        config.chainstoneEnabled         = PrivarelWorldCreationConfig.chainstoneEnabled;
        config.expandedAxolotlFoodEnabled = PrivarelWorldCreationConfig.expandedAxolotlFoodEnabled;
        config.silencingStickEnabled     = PrivarelWorldCreationConfig.silencingStickEnabled;
        config.mineableSpawnersEnabled   = PrivarelWorldCreationConfig.mineableSpawnersEnabled;
        config.fasterDeepslateEnabled    = PrivarelWorldCreationConfig.fasterDeepslateEnabled;
        config.easyRenameEnabled         = PrivarelWorldCreationConfig.easyRenameEnabled;
        config.goldenDandelionSnifferEnabled = PrivarelWorldCreationConfig.goldenDandelionSnifferEnabled;
        config.improvedAnvilsEnabled     = PrivarelWorldCreationConfig.improvedAnvilsEnabled;
        config.biomeVariantBreedingEnabled = PrivarelWorldCreationConfig.biomeVariantBreedingEnabled;

        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        try {
            // The world folder may not exist yet, so it is created first; FileWriter then replaces
            // any earlier file of the same name.
            Files.createDirectories(worldPath);
            File file = worldPath.resolve("witlessadditions.json").toFile();
            try (Writer writer = new FileWriter(file)) {
                gson.toJson(config, writer);
            }
        } catch (IOException e) {
            // A failed write is only logged, and world creation continues without the file.
            PrivarelAdditions.LOGGER.error("Failed to write Privarel Additions world config", e);
        }
    }
}

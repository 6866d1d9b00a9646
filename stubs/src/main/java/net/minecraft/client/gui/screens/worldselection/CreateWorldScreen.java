// Stand-in for Minecraft: the create-world screen with its More tab and Create button.
package net.minecraft.client.gui.screens.worldselection;

import java.util.Optional;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.layouts.GridLayout;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.LayeredRegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.server.RegistryLayer;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.level.storage.LevelDataAndDimensions;

public class CreateWorldScreen extends Screen {
    private final WorldCreationUiState uiState = new WorldCreationUiState("New World");

    public CreateWorldScreen() { super(Component.literal("Create New World")); }

    @Override
    protected void init() {
        new MoreTab().layout.visitWidgets(this::addRenderableWidget);
        addRenderableWidget(Button.builder(Component.literal("Create New World"), button -> onCreate()).bounds(width / 2 - 155, height - 28, 150, 20).build());
    }

    public WorldCreationUiState getUiState() { return uiState; }

    private void onCreate() {
        createNewWorld(new LayeredRegistryAccess<>(), new LevelDataAndDimensions.WorldDataAndGenSettings(), Optional.empty());
    }

    /**
     * Only starts a server in the target folder; the registries, settings and game rules passed in
     * are ignored.
     */
    private boolean createNewWorld(LayeredRegistryAccess<RegistryLayer> finalLayers, LevelDataAndDimensions.WorldDataAndGenSettings worldDataAndGenSettings, Optional<GameRules> gameRules) {
        minecraft.gui.setScreen(null);
        minecraft.startSingleplayerServer(uiState.getTargetFolder());
        return true;
    }

    class MoreTab {
        private final GridLayout layout = new GridLayout();

        /**
         * Adds no widgets, unlike Minecraft's More tab with its game rule, experiment and data
         * pack buttons.
         */
        MoreTab() {
            GridLayout.RowHelper helper = layout.createRowHelper(1);
        }
    }
}

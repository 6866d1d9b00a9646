// Stand-in for Minecraft: the new world's folder is its name, made unique among the saves.
package net.minecraft.client.gui.screens.worldselection;

import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.client.Minecraft;

public class WorldCreationUiState {
    private final String targetFolder;

    public WorldCreationUiState(String name) {
        Path saves = Minecraft.getInstance().getLevelSource().getBaseDir();
        String folder = name.replaceAll("[^A-Za-z0-9 _-]", "_");
        String unique = folder;
        for (int i = 1; Files.exists(saves.resolve(unique)); i++) unique = folder + " (" + i + ")";
        this.targetFolder = unique;
    }

    public String getTargetFolder() { return targetFolder; }
}

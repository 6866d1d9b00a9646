// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

public record LevelDataAndDimensions() {
    public record WorldDataAndGenSettings() {
    }
}

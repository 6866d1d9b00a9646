// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

import java.nio.file.Path;

public record LevelStorageSource(Path baseDir) {
    public Path getBaseDir() { return baseDir; }
}

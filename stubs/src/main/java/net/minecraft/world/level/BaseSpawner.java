// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;

public class BaseSpawner {
    private SpawnData nextSpawnData;

    public void setEntityId(Identifier entityType) {
        CompoundTag entity = new CompoundTag();
        entity.putString("id", entityType.toString());
        nextSpawnData = new SpawnData(entity);
    }
}

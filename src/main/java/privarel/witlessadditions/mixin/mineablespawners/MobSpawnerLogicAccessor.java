/*
 * Exposes BaseSpawner's private nextSpawnData field as getSpawnEntry, which SpawnerBlockMixin
 * reads to learn what the spawner holds.
 */
package privarel.witlessadditions.mixin.mineablespawners;

import net.minecraft.world.level.BaseSpawner;
import net.minecraft.world.level.SpawnData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(BaseSpawner.class)
public interface MobSpawnerLogicAccessor {
    @Accessor("nextSpawnData")
    SpawnData getSpawnEntry();
}

// Stand-in for Minecraft.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
    protected Animal(Level level, String name) { super(level, name); }

    public abstract AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner);

    public void spawnChildFromBreeding(ServerLevel level, Animal partner) {
        AgeableMob baby = getBreedOffspring(level, partner);
        if (baby == null) return;
        finalizeSpawnChildFromBreeding(level, partner, baby);
        level.addFreshEntity(baby);
    }

    public void finalizeSpawnChildFromBreeding(ServerLevel level, Animal partner, AgeableMob baby) {
        // Sets only age and position; Minecraft also resets both parents and drops experience.
        baby.setAge(-24000);
        baby.setPos(blockPosition());
    }
}

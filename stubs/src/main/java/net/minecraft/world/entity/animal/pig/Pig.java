// Stand-in for Minecraft: a new pig has the temperate variant.
package net.minecraft.world.entity.animal.pig;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public class Pig extends Animal {
    private Holder<PigVariant> variant = BuiltInRegistries.PIG_VARIANT.get(Identifier.withDefaultNamespace("temperate")).orElseThrow();

    public Pig(Level level) { super(level, "Pig"); }
    public Holder<PigVariant> getVariant() { return variant; }
    private void setVariant(Holder<PigVariant> variant) { this.variant = variant; }
    /**
     * Offspring stay temperate here; Minecraft gives a piglet one parent's variant at random.
     */
    @Override public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) { return new Pig(level); }
}

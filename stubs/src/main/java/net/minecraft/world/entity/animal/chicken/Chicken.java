// Stand-in for Minecraft: a new chicken has the temperate variant.
package net.minecraft.world.entity.animal.chicken;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public class Chicken extends Animal {
    private Holder<ChickenVariant> variant = BuiltInRegistries.CHICKEN_VARIANT.get(Identifier.withDefaultNamespace("temperate")).orElseThrow();

    public Chicken(Level level) { super(level, "Chicken"); }
    public Holder<ChickenVariant> getVariant() { return variant; }
    public void setVariant(Holder<ChickenVariant> variant) { this.variant = variant; }
    /**
     * The baby keeps the temperate variant, unlike Minecraft, which gives it one parent's variant.
     */
    @Override public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) { return new Chicken(level); }
}

// Stand-in for Minecraft: a new cow has the temperate variant.
package net.minecraft.world.entity.animal.cow;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public class Cow extends Animal {
    private Holder<CowVariant> variant = BuiltInRegistries.COW_VARIANT.get(Identifier.withDefaultNamespace("temperate")).orElseThrow();

    public Cow(Level level) { super(level, "Cow"); }
    public Holder<CowVariant> getVariant() { return variant; }
    public void setVariant(Holder<CowVariant> variant) { this.variant = variant; }
    /**
     * The calf keeps the temperate variant, unlike Minecraft, which gives it one parent's variant.
     */
    @Override public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) { return new Cow(level); }
}

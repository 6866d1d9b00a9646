/*
 * Breeding support for cows, pigs and chickens that decides which registered variant a newborn
 * gets. A caller looks up the entry for an animal with find, which answers only while the world
 * config flag for biome variant breeding is on. It then calls applyVariant on that entry with the
 * baby, both parents and the server level. Each constant rolls once: on a hit it takes the variant
 * the biome at the first parent's position would spawn, otherwise it copies one parent's variant
 * at even odds.
 */
package privarel.witlessadditions.variantbreeding;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.chicken.Chicken;
import net.minecraft.world.entity.animal.chicken.ChickenVariant;
import net.minecraft.world.entity.animal.cow.Cow;
import net.minecraft.world.entity.animal.cow.CowVariant;
import net.minecraft.world.entity.animal.pig.Pig;
import net.minecraft.world.entity.animal.pig.PigVariant;
import net.minecraft.world.entity.variant.SpawnContext;
import net.minecraft.world.entity.variant.VariantUtils;

import privarel.witlessadditions.config.WorldConfigState;
import privarel.witlessadditions.mixin.variantbreeding.PigVariantAccessor;

public enum BreedableVariantMob {
    COW(Cow.class) {
        @Override
        public void applyVariant(Animal baby, Animal parent, Animal partner, ServerLevel level) {
            // If any of the three animals is not a cow, the method returns without setting
            // anything, so the baby keeps whatever variant it already had.
            if (!(baby instanceof Cow babyC) || !(parent instanceof Cow parentC) || !(partner instanceof Cow partnerC)) return;
            Holder<CowVariant> variant;
            // nextFloat draws from [0, 1), so only draws below 0.25, about one birth in four, take
            // the biome path; every draw uses the first parent's random source.
            if (parent.getRandom().nextFloat() < BreedableVariantMob.BIOME_VARIANT_CHANCE) {
                Optional<Holder.Reference<CowVariant>> biomeVariant =
                        VariantUtils.selectVariantToSpawn(SpawnContext.create(level, parent.blockPosition()), Registries.COW_VARIANT);
                // When the spawn selection for this position yields no variant, the baby still
                // inherits, falling back to the same parent coin flip as the other branch.
                variant = biomeVariant.isPresent()
                        ? biomeVariant.get()
                        : (parent.getRandom().nextBoolean() ? parentC.getVariant() : partnerC.getVariant());
            } else {
                // nextBoolean true takes the first parent's variant and false takes the partner's,
                // so each has a one-in-two chance.
                variant = parent.getRandom().nextBoolean() ? parentC.getVariant() : partnerC.getVariant();
            }
            babyC.setVariant(variant);
        }
    },
    PIG(Pig.class) {
        @Override
        public void applyVariant(Animal baby, Animal parent, Animal partner, ServerLevel level) {
            // Pigs follow the cow rules exactly; only the final assignment differs, going through
            // the mixin accessor's invoker.
            if (!(baby instanceof Pig babyP) || !(parent instanceof Pig parentP) || !(partner instanceof Pig partnerP)) return;
            Holder<PigVariant> variant;
            if (parent.getRandom().nextFloat() < BreedableVariantMob.BIOME_VARIANT_CHANCE) {
                Optional<Holder.Reference<PigVariant>> biomeVariant =
                        VariantUtils.selectVariantToSpawn(SpawnContext.create(level, parent.blockPosition()), Registries.PIG_VARIANT);
                variant = biomeVariant.isPresent()
                        ? biomeVariant.get()
                        : (parent.getRandom().nextBoolean() ? parentP.getVariant() : partnerP.getVariant());
            } else {
                variant = parent.getRandom().nextBoolean() ? parentP.getVariant() : partnerP.getVariant();
            }
            ((PigVariantAccessor) babyP).invokeSetVariant(variant);
        }
    },
    CHICKEN(Chicken.class) {
        @Override
        public void applyVariant(Animal baby, Animal parent, Animal partner, ServerLevel level) {
            // Chickens use the same type guard, roll and fallback as cows, against the chicken
            // variant registry.
            if (!(baby instanceof Chicken babyC) || !(parent instanceof Chicken parentC) || !(partner instanceof Chicken partnerC)) return;
            Holder<ChickenVariant> variant;
            if (parent.getRandom().nextFloat() < BreedableVariantMob.BIOME_VARIANT_CHANCE) {
                Optional<Holder.Reference<ChickenVariant>> biomeVariant =
                        VariantUtils.selectVariantToSpawn(SpawnContext.create(level, parent.blockPosition()), Registries.CHICKEN_VARIANT);
                variant = biomeVariant.isPresent()
                        ? biomeVariant.get()
                        : (parent.getRandom().nextBoolean() ? parentC.getVariant() : partnerC.getVariant());
            } else {
                variant = parent.getRandom().nextBoolean() ? parentC.getVariant() : partnerC.getVariant();
            }
            babyC.setVariant(variant);
        }
    };

    // Chance that a baby takes the variant its biome would spawn instead of a parent's
    public static final float BIOME_VARIANT_CHANCE = 0.25f;

    /**
     * matches tests with isInstance, so subclasses of this class also count as the mob.
     */
    private final Class<? extends Animal> animalClass;

    BreedableVariantMob(Class<? extends Animal> animalClass) {
        this.animalClass = animalClass;
    }

    /**
     * isInstance returns false for null, so a null animal matches no entry.
     */
    public boolean matches(Animal animal) {
        return this.animalClass.isInstance(animal);
    }

    public abstract void applyVariant(Animal baby, Animal parent, Animal partner, ServerLevel level);

    /**
     * Returns empty whenever the flag is off; otherwise it returns the first constant, in
     * declaration order, whose class matches, and empty for any other animal.
     */
    public static Optional<BreedableVariantMob> find(Animal animal) {
        if (!WorldConfigState.biomeVariantBreedingEnabled) return Optional.empty();
        for (BreedableVariantMob entry : values()) {
            if (entry.matches(animal)) return Optional.of(entry);
        }
        return Optional.empty();
    }
}

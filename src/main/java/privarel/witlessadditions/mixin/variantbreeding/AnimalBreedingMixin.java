/*
 * Hooks the end of vanilla's step that finishes a bred baby and hands the variant choice to the
 * baby's BreedableVariantMob handler, passing the baby, this parent, the partner and the server
 * level. Babies with no handler keep whatever vanilla gave them.
 */
package privarel.witlessadditions.mixin.variantbreeding;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.animal.Animal;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import privarel.witlessadditions.variantbreeding.BreedableVariantMob;

/**
 * Gives a bred cow, pig or chicken its variant through BreedableVariantMob once vanilla has set up
 * the baby.
 */
@Mixin(Animal.class)
public class AnimalBreedingMixin {
    /**
     * TAIL runs after the rest of finalizeSpawnChildFromBreeding, so the handler's variant is the
     * last one that method writes.
     */
    @Inject(method = "finalizeSpawnChildFromBreeding", at = @At("TAIL"))
    private void privarel_applyBreedingVariant(ServerLevel level, Animal partner, AgeableMob baby, CallbackInfo ci) {
        // A baby that is not an Animal has no handler to look up, so it is left alone.
        if (!(baby instanceof Animal babyAnimal)) return;
        // The mixin class does not extend Animal, so this is cast through Object; at run time it
        // is the Animal being bred.
        Animal self = (Animal) (Object) this;
        BreedableVariantMob.find(babyAnimal).ifPresent(mob -> mob.applyVariant(babyAnimal, self, partner, level));
    }
}

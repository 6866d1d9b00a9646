/*
 * Exposes Pig's setVariant through a Mixin invoker, so code holding a Pig cast to this interface
 * can assign its variant holder.
 */
package privarel.witlessadditions.mixin.variantbreeding;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.animal.pig.Pig;
import net.minecraft.world.entity.animal.pig.PigVariant;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Pig.class)
public interface PigVariantAccessor {
    @Invoker("setVariant")
    void invokeSetVariant(Holder<PigVariant> variant);
}

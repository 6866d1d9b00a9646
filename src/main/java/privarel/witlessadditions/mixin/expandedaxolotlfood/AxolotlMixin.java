/*
 * Lets axolotls also accept items in the mod's axolotl food tag when the expanded axolotl food
 * setting is on. The hook runs when isFood returns and can only turn a false result into true,
 * never the reverse.
 */
package privarel.witlessadditions.mixin.expandedaxolotlfood;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import privarel.witlessadditions.ModTags;
import privarel.witlessadditions.config.WorldConfigManager;
import privarel.witlessadditions.config.WorldConfigState;

@Mixin(Axolotl.class)
public class AxolotlMixin {
    @Inject(method = "isFood", at = @At("RETURN"), cancellable = true)
    private void expandedAxolotlFood(ItemStack itemStack, CallbackInfoReturnable<Boolean> cir) {
        if (cir.getReturnValue())
            return;

        Axolotl self = (Axolotl) (Object) this;
        // On a server level the setting comes from WorldConfigManager. On the client the static
        // WorldConfigState copy is read instead, so both sides can answer the same question.
        boolean enabled = self.level() instanceof ServerLevel
                ? WorldConfigManager.isExpandedAxolotlFoodEnabled()
                : WorldConfigState.expandedAxolotlFoodEnabled;

        if (!enabled)
            return;

        if (itemStack.is(ModTags.Items.PRIVAREL_AXOLOTL_FOOD)) {
            cir.setReturnValue(true);
        }
    }
}

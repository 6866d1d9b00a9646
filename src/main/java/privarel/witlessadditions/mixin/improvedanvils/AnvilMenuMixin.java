/*
 * Changes anvil results when the improved anvils setting is on. One hook replaces the third int
 * constant 40 in createResult with Integer.MAX_VALUE. The other runs after createResult and
 * overwrites the output's repair cost with the left input's cost plus one, so each anvil use
 * raises it by a flat 1.
 */
package privarel.witlessadditions.mixin.improvedanvils;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import privarel.witlessadditions.config.WorldConfigState;

@Mixin(AnvilMenu.class)
public class AnvilMenuMixin {

    @ModifyConstant(method = "createResult", constant = @Constant(intValue = 40, ordinal = 2))
    private int privarel_removeRepairLimit(int original) {
        return WorldConfigState.improvedAnvilsEnabled ? Integer.MAX_VALUE : original;
    }

    @Inject(method = "createResult", at = @At("RETURN"))
    private void privarel_flatRepairCostIncrease(CallbackInfo ci) {
        if (!WorldConfigState.improvedAnvilsEnabled)
            return;

        AnvilMenu self = (AnvilMenu)(Object)this;
        ItemStack output = self.getSlot(2).getItem();

        if (output.isEmpty())
            return;

        ItemStack input = self.getSlot(0).getItem();
        // A left item with no repair cost counts as 0, so its result gets 1. An input at 5 gives
        // 6.
        int inputCost = input.getOrDefault(DataComponents.REPAIR_COST, 0);

        output.set(DataComponents.REPAIR_COST, inputCost + 1);
    }
}

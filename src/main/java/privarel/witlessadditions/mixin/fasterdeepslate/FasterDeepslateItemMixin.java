/*
 * Speeds up mining of deepslate-like blocks with a netherite pickaxe when the faster deepslate
 * setting is on. It hooks the return of Player.getDestroySpeed. With a netherite pickaxe in the
 * main hand, it multiplies the computed speed by 2.5 if the block is in the mod's faster deepslate
 * tag or if its block's string form contains "deepslate".
 */
package privarel.witlessadditions.mixin.fasterdeepslate;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import privarel.witlessadditions.ModTags;
import privarel.witlessadditions.config.WorldConfigState;

@Mixin(Player.class)
public class FasterDeepslateItemMixin {

    @Inject(method = "getDestroySpeed", at = @At("RETURN"), cancellable = true)
    private void boostDeepslateSpeed(BlockState block, CallbackInfoReturnable<Float> cir) {
        if (!WorldConfigState.fasterDeepslateEnabled)
            return;

        Player player = (Player)(Object)this;
        ItemStack tool = player.getMainHandItem();

        if (!tool.is(Items.NETHERITE_PICKAXE))
            return;

        boolean inTag = block.is(ModTags.Blocks.PRIVAREL_FASTER_DEEPSLATE);
        String blockName = block.getBlock().toString();
        boolean isDeepslate = blockName.contains("deepslate");
        System.out.println("Thread: " + Thread.currentThread().getName() + " | In tag: " + inTag + " | Is deepslate: " + isDeepslate);
        if (!inTag && !isDeepslate)
            return;

        // Scaling the speed the vanilla method already computed keeps whatever it included. For
        // example, a speed of 10 becomes 25.
        cir.setReturnValue(cir.getReturnValue() * 2.5f);
    }
}

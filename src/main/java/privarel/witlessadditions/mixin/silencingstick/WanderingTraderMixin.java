/*
 * Applies the villager silencing stick toggle to wandering traders. A sneaking player using the
 * stick on one flips its silent flag on the server and gets a yellow chat message naming the new
 * state.
 */
package privarel.witlessadditions.mixin.silencingstick;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.npc.wanderingtrader.WanderingTrader;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import privarel.witlessadditions.config.WorldConfigManager;
import privarel.witlessadditions.item.PrivarelItems;

@Mixin(WanderingTrader.class)
public class WanderingTraderMixin {
    @Inject(method = "mobInteract", at = @At("HEAD"), cancellable = true)
    private void onInteract(Player player, InteractionHand hand, CallbackInfoReturnable<InteractionResult> cir) {
        if (!player.isShiftKeyDown())
            return;

        if (!player.getItemInHand(hand).is(PrivarelItems.SILENCING_STICK))
            return;

        WanderingTrader self = (WanderingTrader)(Object)this;

        if (!player.level().isClientSide()) {
            // Only the server reads the setting. If it is off, the method returns before any
            // result is set, so the trader's normal interaction proceeds.
            if (!WorldConfigManager.isSilencingStickEnabled())
                return;

            self.setSilent(!self.isSilent());
            // The message is built after the toggle, so it reads the updated flag: a trader that
            // was silent produces "Wandering trader unsilenced."
            player.sendSystemMessage(
                    Component.literal(self.isSilent() ? "Wandering trader silenced." : "Wandering trader unsilenced.")
                            .withStyle(ChatFormatting.YELLOW)
            );
        }

        // Setting SUCCESS cancels vanilla mobInteract on both sides whenever the earlier checks
        // pass, including on the client regardless of the setting.
        cir.setReturnValue(InteractionResult.SUCCESS);
    }
}

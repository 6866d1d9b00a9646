/*
 * Lets a sneaking player toggle a villager's silence by using a silencing stick on it. The hook
 * runs at the start of mobInteract. On the server it checks the setting, flips the silent flag and
 * reports the new state in yellow chat text, then returns SUCCESS so the vanilla interaction is
 * skipped.
 */
package privarel.witlessadditions.mixin.silencingstick;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import privarel.witlessadditions.config.WorldConfigManager;
import privarel.witlessadditions.item.PrivarelItems;

@Mixin(Villager.class)
public class VillagerMixin {
    @Inject(method = "mobInteract", at = @At("HEAD"), cancellable = true)
    private void onInteract(Player player, InteractionHand hand, CallbackInfoReturnable<InteractionResult> cir) {
        if (!player.isShiftKeyDown())
            return;

        if (!player.getItemInHand(hand).is(PrivarelItems.SILENCING_STICK))
            return;

        Villager self = (Villager)(Object)this;

        if (!player.level().isClientSide()) {
            // With the setting off, the server returns without setting a result, so vanilla
            // mobInteract runs as usual. The client never checks the setting and always reports
            // SUCCESS.
            if (!WorldConfigManager.isSilencingStickEnabled())
                return;

            self.setSilent(!self.isSilent());
            player.sendSystemMessage(
                    Component.literal(self.isSilent() ? "Villager silenced." : "Villager unsilenced.")
                            .withStyle(ChatFormatting.YELLOW)
            );
        }

        cir.setReturnValue(InteractionResult.SUCCESS);
    }
}

/*
 * Opens a rename screen on the client when a player sneaks and uses a name tag, instead of the
 * normal item use. The hook runs at the start of the server's useItem. It checks the world
 * setting, the sneak state and the item, sends the tag's current custom name in an
 * OpenRenameScreenPayload, and then cancels the vanilla call.
 */
package privarel.witlessadditions.mixin.easyrename;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import privarel.witlessadditions.config.WorldConfigState;
import privarel.witlessadditions.network.OpenRenameScreenPayload;

@Mixin(ServerPlayerGameMode.class)
public class EasyRenameMixin {
    @Final
    @Shadow
    protected ServerPlayer player;

    @Inject(method = "useItem", at = @At("HEAD"), cancellable = true)
    private void onUseItem(ServerPlayer player, Level world, ItemStack stack,
                           InteractionHand hand,
                           CallbackInfoReturnable<InteractionResult> cir) {
        if (!WorldConfigState.easyRenameEnabled) return;

        if (!player.isShiftKeyDown()) return;
        if (!stack.is(Items.NAME_TAG)) return;

        Component customName = stack.get(DataComponents.CUSTOM_NAME);
        // An unnamed tag gives an empty string, so the payload gets a non-null name in both cases.
        String currentName = customName != null ? customName.getString() : "";

        ServerPlayNetworking.send(player, new OpenRenameScreenPayload(currentName));

        // Setting a return value cancels the injected method, so the rest of vanilla useItem does
        // not run for this click.
        cir.setReturnValue(InteractionResult.SUCCESS);
    }
}

/*
 * Handles renames sent by clients on the server thread. If the easy-rename flag is on and the
 * sender holds a name tag in the main hand, that stack's custom name becomes the sent text.
 */
package privarel.witlessadditions.network;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import privarel.witlessadditions.config.WorldConfigState;

public class ServerPacketHandlers {
    public static void register() {
        ServerPlayNetworking.registerGlobalReceiver(EasyRenamePayload.TYPE, (payload, context) -> {
            context.server().execute(() -> {
                ServerPlayer player = context.player();

                // The flag is read when each packet is handled, so turning it off stops renames
                // that arrive after the change.
                if (!WorldConfigState.easyRenameEnabled) {
                    return;
                }

                ItemStack stack = player.getMainHandItem();

                if (!stack.is(Items.NAME_TAG)) {
                    return;
                }

                // Only the codec's 50-character bound limits the text here; trimming and skipping
                // empty names are done on the client in EasyRenameScreen.confirm.
                stack.set(DataComponents.CUSTOM_NAME, Component.literal(payload.name()));
            });
        });
    }
}

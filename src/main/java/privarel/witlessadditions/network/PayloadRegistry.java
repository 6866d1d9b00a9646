/*
 * Registers the three play-phase payload types with their codecs: world config and screen-opening
 * payloads to clients, renames to the server. It must run before any of them is sent or given a
 * receiver.
 */
package privarel.witlessadditions.network;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

public class PayloadRegistry {
    public static void register() {
        PayloadTypeRegistry.clientboundPlay().register(WorldConfigPayload.TYPE, WorldConfigPayload.CODEC);
        PayloadTypeRegistry.clientboundPlay().register(OpenRenameScreenPayload.TYPE, OpenRenameScreenPayload.CODEC);
        PayloadTypeRegistry.serverboundPlay().register(EasyRenamePayload.TYPE, EasyRenamePayload.CODEC);
    }
}

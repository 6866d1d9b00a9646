/*
 * Clientbound payload, identified by witlessadditions:open_rename_screen, that carries one name
 * string with the same fixed-id and single-string layout as EasyRenamePayload.
 */
package privarel.witlessadditions.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record OpenRenameScreenPayload(String currentName) implements CustomPacketPayload {
    public static final Type<OpenRenameScreenPayload> TYPE = new Type<>(
            Identifier.fromNamespaceAndPath("witlessadditions", "open_rename_screen")
    );

    /**
     * Uses the same 50-character bound as EasyRenamePayload and the rename field, so a name that
     * fits here also fits the field it is shown in, and a longer one fails to encode rather than
     * being shortened.
     */
    public static final StreamCodec<FriendlyByteBuf, OpenRenameScreenPayload> CODEC =
            StreamCodec.of(
                    (buf, payload) -> buf.writeUtf(payload.currentName(), 50),
                    buf -> new OpenRenameScreenPayload(buf.readUtf(50))
            );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}

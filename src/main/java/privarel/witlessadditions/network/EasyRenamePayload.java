/*
 * Serverbound payload, identified by witlessadditions:easy_rename, that carries the new name the
 * player typed for the name tag in hand.
 */
package privarel.witlessadditions.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record EasyRenamePayload(String name) implements CustomPacketPayload {
    public static final Type<EasyRenamePayload> TYPE = new Type<>(
            Identifier.fromNamespaceAndPath("witlessadditions", "easy_rename")
    );

    /**
     * FriendlyByteBuf's writeUtf and readUtf reject strings longer than 50 characters rather than
     * cutting them, so the rename field's 50-character cap keeps sent names within this limit.
     */
    public static final StreamCodec<FriendlyByteBuf, EasyRenamePayload> CODEC =
            StreamCodec.of(
                    (buf, payload) -> buf.writeUtf(payload.name(), 50),
                    buf -> new EasyRenamePayload(buf.readUtf(50))
            );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}

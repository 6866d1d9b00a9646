/*
 * Clientbound snapshot of seven world feature toggles, sent under
 * witlessadditions:world_config_sync and rebuilt on the client as the same record.
 */
package privarel.witlessadditions.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record WorldConfigPayload(
        boolean chainstoneEnabled,
        boolean expandedAxolotlFoodEnabled,
        boolean mineableSpawnersEnabled,
        boolean fasterDeepslateEnabled,
        boolean easyRenameEnabled,
        boolean silencingStickEnabled,
        boolean goldenDandelionSnifferEnabled
) implements CustomPacketPayload {
    public static final Type<WorldConfigPayload> TYPE = new Type<>(
            Identifier.fromNamespaceAndPath("witlessadditions", "world_config_sync")
    );

    /**
     * Each flag is written as one BOOL byte in record-component order, with no names or tags, so
     * only the position identifies a flag. For example, a payload with only easyRenameEnabled true
     * encodes as the seven bytes 0,0,0,0,1,0,0. Adding, removing or reordering a component needs
     * the matching change in this list on both sides, or flags are read into the wrong fields.
     */
    public static final StreamCodec<ByteBuf, WorldConfigPayload> CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.BOOL,
                    WorldConfigPayload::chainstoneEnabled,
                    ByteBufCodecs.BOOL,
                    WorldConfigPayload::expandedAxolotlFoodEnabled,
                    ByteBufCodecs.BOOL,
                    WorldConfigPayload::mineableSpawnersEnabled,
                    ByteBufCodecs.BOOL,
                    WorldConfigPayload::fasterDeepslateEnabled,
                    ByteBufCodecs.BOOL,
                    WorldConfigPayload::easyRenameEnabled,
                    ByteBufCodecs.BOOL,
                    WorldConfigPayload::silencingStickEnabled,
                    ByteBufCodecs.BOOL,
                    WorldConfigPayload::goldenDandelionSnifferEnabled,
                    WorldConfigPayload::new
            );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}

// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import net.minecraft.server.players.NameAndId;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSystemChatPacket;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player implements CommandSource {
    public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
    private final NameAndId nameAndId;

    public ServerPlayer(ServerLevel level, String name) {
        super(level, name);
        // Derives the id from the bare name, unlike Minecraft, which takes it from the player's
        // profile.
        this.nameAndId = new NameAndId(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name);
    }

    public NameAndId nameAndId() { return nameAndId; }
    @Override public ServerLevel level() { return (ServerLevel) super.level(); }

    @Override
    public void sendSystemMessage(Component message) { connection.send(new ClientboundSystemChatPacket(message, false)); }
    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(this, level().getServer(), this); }
}

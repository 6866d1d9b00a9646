// Stand-in for Minecraft.
package net.minecraft.commands;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack {
    private final CommandSource source;
    private final MinecraftServer server;
    private final ServerPlayer player;

    public CommandSourceStack(CommandSource source, MinecraftServer server, ServerPlayer player) {
        this.source = source;
        this.server = server;
        this.player = player;
    }

    public ServerPlayer getPlayer() { return player; }
    public MinecraftServer getServer() { return server; }

    /**
     * Ops get the feedback unchanged, without Minecraft's gray italic bracketed form or its
     * feedback game rule checks.
     */
    public void sendSuccess(Supplier<Component> message, boolean broadcastToAdmins) {
        Component feedback = message.get();
        source.sendSystemMessage(feedback);
        if (!broadcastToAdmins) return;
        for (ServerPlayer op : server.getPlayerList().getPlayers()) {
            if (op != source && server.getPlayerList().isOp(op.nameAndId())) op.sendSystemMessage(feedback);
        }
    }

    public void sendFailure(Component message) { source.sendSystemMessage(message); }
}

// Stand-in for Minecraft: the game's own reload and stop commands, then those that mods register.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

public class Commands {
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public Commands(CommandSelection selection) {
        dispatcher.register(literal("reload").executes(context -> {
            context.getSource().sendSuccess(() -> Component.literal("Reloading!"), true);
            MinecraftServer server = context.getSource().getServer();
            server.reloadResources(server.getPackRepository().getSelectedIds());
            return 1;
        }));
        dispatcher.register(literal("stop").executes(context -> {
            context.getSource().sendSuccess(() -> Component.literal("Stopping the server"), true);
            context.getSource().getServer().stop();
            return 1;
        }));
        // Mods get null as the build context, which Minecraft always supplies.
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, selection);
    }

    public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) {
        return LiteralArgumentBuilder.literal(name);
    }

    public static <T> RequiredArgumentBuilder<CommandSourceStack, T> argument(String name, ArgumentType<T> type) {
        return RequiredArgumentBuilder.argument(name, type);
    }

    public CommandDispatcher<CommandSourceStack> getDispatcher() { return dispatcher; }

    public void performPrefixedCommand(CommandSourceStack source, String command) {
        try {
            dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
        } catch (CommandSyntaxException e) {
            source.sendFailure(Component.literal(e.getMessage()));
        }
        // Runs queued server tasks right after the command, so its effects show on return;
        // Minecraft runs them in its server loop.
        source.getServer().runAllTasks();
    }

    public enum CommandSelection {
        DEDICATED,
        INTEGRATED
    }
}

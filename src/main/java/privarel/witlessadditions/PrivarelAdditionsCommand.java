/*
 * Registers the /privarel command tree, which lists modules, shows one module's details, or
 * switches one on or off for the current world. PrivarelModule supplies the module names, tab
 * completion, lookup by key, and the getter and setter each subcommand calls. After a change,
 * every online client is resent the flags and told to run /reload.
 */
package privarel.witlessadditions;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.Optional;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PrivarelAdditionsCommand {
	/**
	 * Offers each module's command key as a tab completion for the module argument.
	 */
	private static final SuggestionProvider<CommandSourceStack> MODULE_SUGGESTIONS =
			(ctx, builder) -> SharedSuggestionProvider.suggest(PrivarelModule.keys(), builder);

	public static void register() {
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			dispatcher.register(
					Commands.literal("privarel")
							.requires(source -> {
								// Sources without a player, such as the server console or command
								// blocks, get null here and are always allowed; players must be
								// operators.
								ServerPlayer player = source.getPlayer();
								return player == null || source.getServer().getPlayerList().isOp(player.nameAndId());
							})
							.then(Commands.literal("list")
								.executes(ctx -> {
									MinecraftServer server = ctx.getSource().getServer();
									// Each module gets one line, with a green check or a red cross
									// before its display name; trim drops the final newline.
									StringBuilder sb = new StringBuilder("§e[Privarel Additions] Modules:§r\n");
									for (PrivarelModule m : PrivarelModule.values()) {
										boolean enabled = m.isEnabled();
										sb.append(enabled ? "§a✔ " : "§c✘ ")
												.append("§f").append(m.getDisplayName()).append("§r\n");
									}
									ctx.getSource().sendSuccess(() ->
										Component.literal(sb.toString().trim()), false);
									return 1;
								})
							)
							.then(Commands.literal("module")
								.then(Commands.argument("module", StringArgumentType.word())
									.suggests(MODULE_SUGGESTIONS)
									.executes(ctx -> {
										// StringArgumentType.word() accepts a single token; an
										// unknown key is reported by the handler, not rejected at
										// parse time.
										String key = StringArgumentType.getString(ctx, "module");
										return handleModuleInfo(ctx.getSource(), key);
									})
									.then(Commands.literal("enable")
										.executes(ctx -> {
											String key = StringArgumentType.getString(ctx, "module");
											return handleModuleSet(ctx.getSource(), key, true);
										})
									)
									.then(Commands.literal("disable")
										.executes(ctx -> {
											String key = StringArgumentType.getString(ctx, "module");
											return handleModuleSet(ctx.getSource(), key, false);
										})
									)
								)
							)
			);
		});
	}

	private static int handleModuleInfo(CommandSourceStack source, String key) {
		Optional<PrivarelModule> module = PrivarelModule.fromKey(key);
		if (module.isEmpty()) {
			source.sendFailure(Component.literal(
					"Unknown module: \"" + key + "\". Use /privarel list to see all modules."));
			// Returning 0 tells Brigadier the command did nothing; 1 marks success.
			return 0;
		}
		PrivarelModule m = module.get();
		String status = m.isEnabled() ? "§aEnabled" : "§cDisabled";
		source.sendSuccess(() -> Component.literal(
				"§e" + m.getDisplayName() + "§r\n" +
						m.getDescription() + "\n" +
						"Status: " + status
		), false);
		return 1;
	}

	private static int handleModuleSet(CommandSourceStack source, String key, boolean enable) {
		Optional<PrivarelModule> module = PrivarelModule.fromKey(key);
		if (module.isEmpty()) {
			source.sendFailure(Component.literal(
					"Unknown module: \"" + key + "\". Use /privarel list to see all modules."));
			return 0;
		}
		PrivarelModule m = module.get();
		// The flag is stored first so that the sync on the next line sends the new value rather
		// than the old one.
		m.setEnabled(source.getServer(), enable);
		PrivarelAdditions.syncToAll(source.getServer());
		notifyReload(source.getServer());
		String state = enable ? "§aenabled" : "§cdisabled";
		// Passing true also broadcasts this confirmation to other operators, unlike the read-only
		// info and list replies.
		source.sendSuccess(() -> Component.literal(
				"§e" + m.getDisplayName() + "§r has been " + state + "§r for this world."
		), true);
		return 1;
	}

	/**
	 * Messages every online player, not only the sender, so all of them learn that a reload is
	 * pending.
	 */
	public static void notifyReload(MinecraftServer server) {
		server.getPlayerList().getPlayers().forEach(player ->
				player.sendSystemMessage(Component.literal(
						"§e[Privarel Additions]§r Use /reload to finalise changes"
				))
		);
	}
}

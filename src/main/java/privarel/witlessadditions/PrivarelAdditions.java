/*
 * Sets up the mod on startup and pushes world-level feature flags to clients. Initialisation
 * registers the config class, items, network payloads, server packet handlers, events and the
 * /privarel command, in that order. syncToPlayer packs the current WorldConfigManager flags into
 * one WorldConfigPayload, and syncToAll sends that to each connected player.
 */
package privarel.witlessadditions;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import privarel.witlessadditions.config.ModConfig;
import privarel.witlessadditions.config.WorldConfigManager;
import privarel.witlessadditions.events.PrivarelEvents;
import privarel.witlessadditions.item.PrivarelItems;
import privarel.witlessadditions.network.PayloadRegistry;
import privarel.witlessadditions.network.ServerPacketHandlers;
import privarel.witlessadditions.network.WorldConfigPayload;

public class PrivarelAdditions implements ModInitializer {
	public static final String MOD_ID = "privarel-additions";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// getConfig reads through the holder that this call registers, so this registration has to
		// come first.
		AutoConfig.register(ModConfig.class, GsonConfigSerializer::new);
		PrivarelItems.register();
		PayloadRegistry.register();
		ServerPacketHandlers.register();
		PrivarelEvents.register();
		PrivarelAdditionsCommand.register();
		LOGGER.info("Privarel Additions Added!");
	}

	public static ModConfig getConfig() {
		return AutoConfig.getConfigHolder(ModConfig.class).getConfig();
	}

	public static void syncToPlayer(MinecraftServer server, ServerPlayer player) {
		// The arguments are positional, so their order must match the component order of
		// WorldConfigPayload, which the client reads back by name.
		ServerPlayNetworking.send(player, new WorldConfigPayload(
				WorldConfigManager.isChainstoneEnabled(),
				WorldConfigManager.isExpandedAxolotlFoodEnabled(),
				WorldConfigManager.isMineableSpawnersEnabled(),
				WorldConfigManager.isFasterDeepslateEnabled(),
				WorldConfigManager.isEasyRenameEnabled(),
				WorldConfigManager.isSilencingStickEnabled(),
				WorldConfigManager.isGoldenDandelionSnifferEnabled()
		));
	}

	public static void syncToAll(MinecraftServer server) {
		server.getPlayerList().getPlayers().forEach(player -> syncToPlayer(server, player));
	}
}

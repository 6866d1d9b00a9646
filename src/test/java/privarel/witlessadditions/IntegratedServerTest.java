package privarel.witlessadditions;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts single player on a new world for each test: an integrated server with the client's host
 * player joined.
 */
abstract class IntegratedServerTest {
	protected final String folder = "world-" + UUID.randomUUID();
	protected ServerPlayer player;
	protected MinecraftServer server;

	@BeforeEach
	void start() {
		player = Minecraft.getInstance().startSingleplayerServer(folder);
		server = player.level().getServer();
	}

	@AfterEach
	void stop() {
		if (server.isRunning()) server.stop();
	}

	protected Path worldFile() {
		return Minecraft.getInstance().getLevelSource().getBaseDir().resolve(folder).resolve("witlessadditions.json");
	}

	/** Runs a command as the console and returns its feedback. */
	protected List<String> run(String command) {
		List<String> feedback = new ArrayList<>();
		server.getCommands().performPrefixedCommand(new CommandSourceStack(message -> feedback.add(message.getString()), server, null), command);
		return feedback;
	}
}

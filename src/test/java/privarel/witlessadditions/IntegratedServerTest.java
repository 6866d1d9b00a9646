package privarel.witlessadditions;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.protocol.game.ClientboundSystemChatPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts single player on a new world for each test: an integrated server with the client's host
 * player joined.
 */
abstract class IntegratedServerTest {
	/**
	 * A random folder per test keeps each world's witlessadditions.json apart.
	 */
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
		// Some tests stop the server themselves and call start() again.
		if (server.isRunning()) server.stop();
	}

	protected Path worldFile() {
		return Minecraft.getInstance().getLevelSource().getBaseDir().resolve(folder).resolve("witlessadditions.json");
	}

	/** The chat lines the server sent to the host player's client. */
	protected List<String> chat() {
		// Only system chat packets count; other sent packets are skipped.
		return player.connection.sent.stream().filter(p -> p instanceof ClientboundSystemChatPacket)
				.map(p -> ((ClientboundSystemChatPacket) p).content().getString()).toList();
	}

	/** Presses the button of the screen whose label is given. */
	protected void press(Screen screen, String button) {
		// The first child with exactly this label is pressed; a missing button throws.
		screen.children().stream().filter(w -> w.getMessage().getString().equals(button)).findFirst().orElseThrow().onPress();
	}

	/** Runs a command as the console and returns its feedback. */
	protected List<String> run(String command) {
		List<String> feedback = new ArrayList<>();
		// A null entity makes this a console source. Its feedback is collected instead of printed.
		server.getCommands().performPrefixedCommand(new CommandSourceStack(message -> feedback.add(message.getString()), server, null), command);
		return feedback;
	}
}

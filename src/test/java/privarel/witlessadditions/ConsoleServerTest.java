/*
 * Launches the dedicated server main class as a child JVM in a temporary folder, pipes console
 * commands into it and asserts on its merged output and on the world file it leaves behind. The
 * second run reuses the same folder, so it loads the world the first run saved.
 */
package privarel.witlessadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;

import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Runs the dedicated server start as a user would, in its own process, fed commands on standard input. */
class ConsoleServerTest {
	/**
	 * A new folder per test; the child process runs inside it, so its "world" folder is created
	 * here.
	 */
	@TempDir
	Path dir;

	/**
	 * Copies this JVM's -javaagent argument with "=client" removed, plus its class path, so the
	 * child runs the same code as a server. All commands are written at once and stdin is then
	 * closed. Output is read to end of stream, which also waits for the child to close its output.
	 * A non-zero exit code fails with the whole log as the message.
	 */
	private String console(String... commands) throws Exception {
		// orElseThrow fails the test if this JVM was started without an agent.
		String agent = ManagementFactory.getRuntimeMXBean().getInputArguments().stream()
				.filter(argument -> argument.startsWith("-javaagent:")).findFirst().orElseThrow().replace("=client", "");
		Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), agent,
				"-Dfile.encoding=UTF-8", "-cp", System.getProperty("java.class.path"), "net.minecraft.server.Main", "world")
				.directory(dir.toFile()).redirectErrorStream(true).start();
		process.getOutputStream().write((String.join("\n", commands) + "\n").getBytes(StandardCharsets.UTF_8));
		process.getOutputStream().close();
		// redirectErrorStream merges stderr into this stream, so log lines and command replies end
		// up in one string.
		String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(0, process.waitFor(), output);
		return output;
	}

	@Test
	void consoleListsAndSwitchesModulesOfItsWorld() throws Exception {
		String output = console("privarel list", "privarel module Chainstone", "privarel module chainstone disable",
				"privarel module nosuch", "stop");
		assertTrue(output.contains("Privarel Additions Added!"), output);
		// A fresh world lists every module with a tick, one per line, in enum order under a header
		// line.
		assertTrue(output.contains(Arrays.stream(PrivarelModule.values()).map(m -> "✔ " + m.getDisplayName())
				.collect(Collectors.joining("\n", "[Privarel Additions] Modules:\n", "\n"))), output);
		// "Chainstone" is typed capitalised here and still resolves to the chainstone module.
		assertTrue(output.contains("Chainstone\nChains behave like slime blocks, but only along their axis.\nStatus: Enabled\n"), output);
		assertTrue(output.contains("Chainstone has been disabled for this world.\n"), output);
		assertTrue(output.contains("Unknown module: \"nosuch\". Use /privarel list to see all modules.\n"), output);
		// The saved world file holds exactly one key, the flag that was changed.
		assertEquals(JsonParser.parseString("{\"chainstoneEnabled\": false}"),
				JsonParser.parseString(Files.readString(dir.resolve("world/witlessadditions.json"))));

		// The second server reads the saved file, so Chainstone is now crossed while the next
		// module stays ticked.
		assertTrue(console("privarel list", "stop").contains("✘ Chainstone\n✔ Expanded Axolotl Food\n"));
	}
}

/*
 * Tests the privarel command's permissions, its handling of an unknown module, and tab completion
 * of module keys.
 */
package privarel.witlessadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

import privarel.witlessadditions.config.WorldConfigManager;

class PrivarelCommandTest extends IntegratedServerTest {
	@Test
	void onlyOperatorsAmongPlayersMaySwitchModules() {
		// A player who is not an operator sees an unknown-command error, and the flag stays on.
		server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), "privarel module chainstone disable");
		assertTrue(WorldConfigManager.isChainstoneEnabled());
		assertTrue(chat().get(0).startsWith("Unknown or incomplete command"));

		server.getPlayerList().op(player.nameAndId());
		server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), "privarel module chainstone disable");
		assertFalse(WorldConfigManager.isChainstoneEnabled());
		// After the earlier error line, an operator gets a reload reminder and the status line,
		// both with § colour codes.
		assertEquals(List.of("§e[Privarel Additions]§r Use /reload to finalise changes",
				"§eChainstone§r has been §cdisabled§r for this world."), chat().subList(1, 3));
	}

	@Test
	void unknownModuleFailsAndWritesNothing() {
		// The console gets the error as its only feedback, and no world file is written.
		assertEquals(List.of("Unknown module: \"nosuch\". Use /privarel list to see all modules."), run("privarel module nosuch disable"));
		assertFalse(Files.exists(worldFile()));
	}

	@Test
	void tabCompletionOffersTheModuleKeys() throws Exception {
		var dispatcher = server.getCommands().getDispatcher();
		var source = server.createCommandSourceStack();
		// An empty prefix suggests every key in PrivarelModule.keys() order.
		assertEquals(List.of(PrivarelModule.keys()), dispatcher.getCompletionSuggestions("privarel module ", source).get().texts());
		// The uppercase prefix still matches the lowercase keys, and the matches keep key order.
		assertEquals(List.of("improveddeepslatemining", "improvednametags", "improvedanvils"),
				dispatcher.getCompletionSuggestions("privarel module IMPROVED", source).get().texts());
	}
}

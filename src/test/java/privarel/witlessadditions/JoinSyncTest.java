/*
 * Checks what a joining client is sent: the world's module flags overwrite the client-side
 * WorldConfigState, and the recipe update packet is sent only while sniffer discoveries are on.
 */
package privarel.witlessadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.network.protocol.game.ClientboundUpdateRecipesPacket;
import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.Test;

import privarel.witlessadditions.config.WorldConfigState;

class JoinSyncTest extends IntegratedServerTest {
	/**
	 * Places a second player named Alex on the running server and collects only the recipe update
	 * packets queued to that player.
	 */
	private List<ClientboundUpdateRecipesPacket> join() {
		ServerPlayer joining = new ServerPlayer(server.overworld(), "Alex");
		server.getPlayerList().placeNewPlayer(joining);
		return joining.connection.sent.stream().filter(p -> p instanceof ClientboundUpdateRecipesPacket)
				.map(p -> (ClientboundUpdateRecipesPacket) p).toList();
	}

	@Test
	void joiningClientReceivesTheWorldFlagsAndRecipes() {
		// The client flags are set opposite to the world's on purpose: improvednametags is off
		// (easyRename), Chainstone is on.
		run("privarel module improvednametags disable");
		WorldConfigState.easyRenameEnabled = true;
		WorldConfigState.chainstoneEnabled = false;

		List<ClientboundUpdateRecipesPacket> recipes = join();
		assertFalse(WorldConfigState.easyRenameEnabled);
		assertTrue(WorldConfigState.chainstoneEnabled);
		// Exactly one recipe packet, carrying the server's synchronized item sets.
		assertEquals(1, recipes.size());
		assertEquals(server.getRecipeManager().getSynchronizedItemProperties(), recipes.get(0).itemSets());
	}

	@Test
	void recipesAreNotResentWhileSnifferDiscoveriesAreOff() {
		// With expandedsnifferdiscoveries off, the join sends no recipe packet.
		run("privarel module expandedsnifferdiscoveries disable");
		assertTrue(join().isEmpty());
	}
}

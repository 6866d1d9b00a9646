/*
 * Checks the expandedsnifferdiscoveries module: sniffers dig up golden dandelions about a fifth of
 * the time and the dandelion recipe is removed. With it off, after a reload or from startup, the
 * loot and recipe are the game's own.
 */
package privarel.witlessadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootTable;

import org.junit.jupiter.api.Test;

class SnifferDiscoveriesTest extends IntegratedServerTest {
	/** What a sniffer digs up in 1000 digs. */
	private Map<Item, Long> dig() {
		RandomSource random = RandomSource.create();
		random.setSeed(3);
		LootTable table = server.getLootTable(BuiltInLootTables.SNIFFER_DIGGING);
		return IntStream.range(0, 1000).mapToObj(i -> table.getRandomItems(random)).flatMap(List::stream)
				.collect(Collectors.groupingBy(ItemStack::getItem, Collectors.counting()));
	}

	/**
	 * True when any loaded recipe has the id path "golden_dandelion".
	 */
	private boolean goldenDandelionCraftable() {
		return server.getRecipeManager().getRecipes().stream().anyMatch(r -> r.id().location().getPath().equals("golden_dandelion"));
	}

	@Test
	void sniffersDigUpGoldenDandelionsThatCanNoLongerBeCrafted() {
		// A reload runs before the loot and recipes are read.
		run("reload");
		Map<Item, Long> dug = dig();
		// Each dig yields exactly one item, so the counts add up to 1000.
		assertEquals(1000, dug.values().stream().mapToLong(Long::longValue).sum());
		// 20% of 1000 is 200; the check allows 160 to 240, and each vanilla item must pass 340 of
		// the remaining 800.
		assertTrue(dug.get(Items.GOLDEN_DANDELION) > 160 && dug.get(Items.GOLDEN_DANDELION) < 240, dug.toString());
		assertTrue(dug.get(Items.PITCHER_POD) > 340 && dug.get(Items.TORCHFLOWER_SEEDS) > 340, dug.toString());
		assertFalse(goldenDandelionCraftable());
		assertTrue(String.join("\n", run("privarel module expandedsnifferdiscoveries")).contains("Golden Dandelion (20%)"));

		run("privarel module expandedsnifferdiscoveries disable");
		run("reload");
		assertEquals(Set.of(Items.PITCHER_POD, Items.TORCHFLOWER_SEEDS), dig().keySet());
		assertTrue(goldenDandelionCraftable());
	}

	@Test
	void aWorldWithDiscoveriesOffStartsWithTheGameLoot() throws Exception {
		// The flag is written while the server is stopped and is read on startup, so no reload is
		// needed here.
		server.stop();
		Files.writeString(worldFile(), "{\"goldenDandelionSnifferEnabled\": false}");
		start();
		assertEquals(Set.of(Items.PITCHER_POD, Items.TORCHFLOWER_SEEDS), dig().keySet());
		assertTrue(goldenDandelionCraftable());
	}
}

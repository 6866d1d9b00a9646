/*
 * Verifies that the mixin config and the applied mixins agree. It builds full names from the
 * config's "package" plus every entry of its "mixins" and "client" arrays. It then collects the
 * mixin named by each MixinMerged mark on the declared methods of the target classes. Either set
 * having a name the other lacks fails the test.
 */
package privarel.witlessadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

class LoaderTest {
	/**
	 * Every class a mixin targets must be listed here, or its mixins show up as listed but never
	 * merged.
	 */
	private static final String[] TARGETS = {
			"net.minecraft.world.level.block.piston.PistonStructureResolver",
			"net.minecraft.server.level.ServerPlayerGameMode",
			"net.minecraft.world.entity.animal.axolotl.Axolotl",
			"net.minecraft.world.entity.player.Player",
			"net.minecraft.world.inventory.AnvilMenu",
			"net.minecraft.world.level.BaseSpawner",
			"net.minecraft.world.level.block.Block",
			"net.minecraft.world.item.crafting.RecipeManager",
			"net.minecraft.world.entity.npc.villager.Villager",
			"net.minecraft.world.entity.npc.wanderingtrader.WanderingTrader",
			"net.minecraft.world.entity.animal.pig.Pig",
			"net.minecraft.world.entity.animal.Animal",
			"net.minecraft.client.gui.screens.worldselection.CreateWorldScreen",
			"net.minecraft.client.gui.screens.worldselection.CreateWorldScreen$MoreTab",
	};

	@Test
	void everyMixinOfTheConfigIsMergedIntoItsTarget() throws Exception {
		JsonObject config = JsonParser.parseReader(new InputStreamReader(
				ClassLoader.getSystemResourceAsStream("privarel-additions.mixins.json"))).getAsJsonObject();
		Set<String> listed = new TreeSet<>();
		// Both arrays must be present in the config; getAsJsonArray returns null for a missing
		// one.
		for (String side : new String[] {"mixins", "client"}) {
			config.getAsJsonArray(side).forEach(mixin -> listed.add(config.get("package").getAsString() + "." + mixin.getAsString()));
		}
		Set<String> merged = new TreeSet<>();
		for (String target : TARGETS) {
			for (Method method : Class.forName(target).getDeclaredMethods()) {
				MixinMerged mark = method.getAnnotation(MixinMerged.class);
				if (mark != null) merged.add(mark.mixin());
			}
		}
		// TreeSets make a failure message show both sets sorted, so the differing names are easy
		// to compare.
		assertEquals(listed, merged);
	}
}

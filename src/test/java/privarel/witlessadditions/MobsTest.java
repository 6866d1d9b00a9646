/*
 * Covers the mob modules: the silencing stick on ordinary mobs and on traders, the extra axolotl
 * foods, and biome variant breeding for cows, chickens and pigs. Each test asserts the module's
 * behaviour, disables it with a console command and checks the game's default. Breeding runs in a
 * fresh level pinned to a snowy biome with a fixed seed, so the counted variants repeat from run
 * to run.
 */
package privarel.witlessadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.entity.animal.chicken.Chicken;
import net.minecraft.world.entity.animal.cow.Cow;
import net.minecraft.world.entity.animal.pig.Pig;
import net.minecraft.world.entity.npc.villager.AbstractVillager;
import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.entity.npc.wanderingtrader.WanderingTrader;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

import privarel.witlessadditions.item.PrivarelItems;
import privarel.witlessadditions.mixin.variantbreeding.PigVariantAccessor;

class MobsTest extends IntegratedServerTest {
	/**
	 * Gives the player a new stick each call, sets sneaking as asked, and returns the result of
	 * interacting with the mob.
	 */
	private InteractionResult useStick(Mob mob, boolean sneaking) {
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(PrivarelItems.SILENCING_STICK));
		player.setShiftKeyDown(sneaking);
		return player.interactOn(mob, InteractionHand.MAIN_HAND);
	}

	/**
	 * The latest system chat line sent to the player; it throws if none has been sent.
	 */
	private String lastMessage() {
		List<String> chat = chat();
		return chat.get(chat.size() - 1);
	}

	@Test
	void silencingStickTogglesAMobsSilenceWhenSneaking() {
		// The stick is registered under the mod's id and shows in the Tools and Utilities creative
		// tab.
		assertEquals(PrivarelItems.SILENCING_STICK, BuiltInRegistries.ITEM.get(Identifier.fromNamespaceAndPath("privarel-additions", "silencing_stick")).orElseThrow().value());
		assertTrue(CreativeModeTabs.getDisplayItems(CreativeModeTabs.TOOLS_AND_UTILITIES).contains(PrivarelItems.SILENCING_STICK));
		Cow cow = new Cow(player.level());
		// Without sneaking the stick passes and silences nothing.
		assertEquals(InteractionResult.PASS, useStick(cow, false));
		assertEquals(InteractionResult.SUCCESS, useStick(cow, true));
		assertEquals("Cow silenced.", lastMessage());
		useStick(cow, true);
		assertEquals("Cow unsilenced.", lastMessage());
		run("privarel module silencingstick disable");
		// The second sneaking use left the cow unsilenced, so isSilent staying false shows the
		// disabled stick did nothing.
		assertEquals(InteractionResult.PASS, useStick(cow, true));
		assertFalse(cow.isSilent());
	}

	@Test
	void silencingStickReplacesTradingOnlyWhenSneakingAndOn() {
		// For both trader kinds, a sneaking use silences and opens no trade, while a plain use
		// opens trading with the player.
		for (AbstractVillager trader : new AbstractVillager[] {new Villager(player.level()), new WanderingTrader(player.level())}) {
			useStick(trader, true);
			assertTrue(trader.isSilent());
			assertTrue(lastMessage().endsWith(" silenced."));
			assertNull(trader.getTradingPlayer());
			useStick(trader, false);
			assertEquals(player, trader.getTradingPlayer());
		}
		run("privarel module silencingstick disable");
		Villager villager = new Villager(player.level());
		useStick(villager, true);
		// With the module off, even a sneaking use starts a trade.
		assertEquals(player, villager.getTradingPlayer());
	}

	@Test
	void axolotlsEatSalmonAndTropicalFishWhenOn() {
		Axolotl axolotl = new Axolotl(player.level());
		assertTrue(axolotl.isFood(new ItemStack(Items.SALMON)));
		assertTrue(axolotl.isFood(new ItemStack(Items.TROPICAL_FISH)));
		run("privarel module expandedaxolotlfood disable");
		assertFalse(axolotl.isFood(new ItemStack(Items.SALMON)));
		// Only the added foods go away; the tropical fish bucket is still food.
		assertTrue(axolotl.isFood(new ItemStack(Items.TROPICAL_FISH_BUCKET)));
	}

	/** Breeds two warm parents in a snowy biome 400 times and counts the babies' variants. */
	private <A extends Animal, V> Map<String, Long> breed(Function<ServerLevel, A> create, Registry<V> variants,
			BiConsumer<A, Holder<V>> setVariant, Function<A, Holder<V>> getVariant) {
		// The biome is fixed to snowy_plains, and both parents are set to "warm". Seed 7 on the
		// mother's random makes the 400 breedings repeatable. Babies are counted by the path of
		// their variant key, so each result maps a name to its count.
		ServerLevel level = new ServerLevel(server);
		level.biome = Identifier.withDefaultNamespace("snowy_plains");
		A mother = create.apply(level);
		A father = create.apply(level);
		Holder<V> warm = variants.get(Identifier.withDefaultNamespace("warm")).orElseThrow();
		setVariant.accept(mother, warm);
		setVariant.accept(father, warm);
		mother.getRandom().setSeed(7);
		for (int i = 0; i < 400; i++) mother.spawnChildFromBreeding(level, father);
		// The level holds only the parents' babies, so every entity is cast to A and its variant
		// to a registry reference.
		@SuppressWarnings("unchecked")
		Map<String, Long> counts = level.getEntities().stream().map(baby -> (Holder.Reference<V>) getVariant.apply((A) baby))
				.collect(Collectors.groupingBy(variant -> variant.key().location().getPath(), Collectors.counting()));
		return counts;
	}

	/**
	 * Breeds cows, chickens and pigs, and requires chickens and pigs to yield the same variant
	 * names as cows; only the cow counts are returned. Pigs get their variant through
	 * PigVariantAccessor's invoker.
	 */
	private Map<String, Long> breedAll() {
		Map<String, Long> counts = breed(Cow::new, BuiltInRegistries.COW_VARIANT, Cow::setVariant, Cow::getVariant);
		assertEquals(counts.keySet(), breed(Chicken::new, BuiltInRegistries.CHICKEN_VARIANT, Chicken::setVariant, Chicken::getVariant).keySet());
		assertEquals(counts.keySet(), breed(Pig::new, BuiltInRegistries.PIG_VARIANT, (pig, v) -> ((PigVariantAccessor) pig).invokeSetVariant(v), Pig::getVariant).keySet());
		return counts;
	}

	@Test
	void babiesTakeAParentsVariantOrAQuarterOfTheTimeTheBiomes() {
		Map<String, Long> counts = breedAll();
		// Every baby is "warm" (the parents') or "cold"; a quarter of 400 is 100, and the check
		// allows 70 to 130.
		assertEquals(400, counts.get("warm") + counts.get("cold"));
		assertTrue(counts.get("cold") > 70 && counts.get("cold") < 130, counts.toString());
		run("privarel module biomevariantbreeding disable");
		// With the module off, all 400 cows come out "temperate".
		assertEquals(Map.of("temperate", 400L), breedAll());
	}
}

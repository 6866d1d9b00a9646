/*
 * Checks four block and tool modules inside an integrated server: chains sticking in piston moves,
 * faster deepslate mining, spawners dropped by silk touch, and the anvil repair cost. Each test
 * asserts the behaviour with its module on, disables the module with a console command, then
 * asserts the game's own behaviour. The helpers build a fresh level, stack or menu on every call,
 * so checks within one test do not share blocks or items.
 */
package privarel.witlessadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.block.piston.PistonStructureResolver;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.junit.jupiter.api.Test;

class BlocksAndToolsTest extends IntegratedServerTest {
	/**
	 * Pushes always go east (+x) from here, and breakSpawner reuses this same spot for its
	 * spawner.
	 */
	private static final BlockPos PISTON = new BlockPos(0, 64, 0);
	private static final BlockState STONE = Blocks.STONE.defaultBlockState();
	private static final BlockState SLIME = Blocks.SLIME_BLOCK.defaultBlockState();

	/**
	 * The chain's AXIS property decides which neighbours it sticks to.
	 */
	private static BlockState chain(Direction.Axis axis) {
		return Blocks.CHAIN.defaultBlockState().setValue(BlockStateProperties.AXIS, axis);
	}

	/**
	 * Builds a new level holding only the given blocks and resolves an east-facing piston at
	 * PISTON, extending or retracting. It returns the set of positions that would move. resolve()
	 * must succeed, so a blocked move fails the test instead of returning an empty set.
	 */
	private Set<BlockPos> moved(boolean extending, Map<BlockPos, BlockState> blocks) {
		ServerLevel level = new ServerLevel(server);
		blocks.forEach(level::setBlock);
		PistonStructureResolver resolver = new PistonStructureResolver(level, PISTON, Direction.EAST, extending);
		assertTrue(resolver.resolve());
		return Set.copyOf(resolver.getToPush());
	}

	private static BlockPos at(int x, int y, int z) {
		return new BlockPos(x, y, z);
	}

	@Test
	void chainsStickLikeSlimeAlongThePushAxisOnly() {
		// Retract maps start at x = 2 and the extend map at x = 1; alongAxis puts stone both
		// behind the X chain and above it.
		Map<BlockPos, BlockState> alongAxis = Map.of(at(2, 64, 0), chain(Direction.Axis.X), at(3, 64, 0), STONE, at(2, 65, 0), STONE);
		Map<BlockPos, BlockState> besideSlime = Map.of(at(1, 64, 0), SLIME, at(1, 65, 0), chain(Direction.Axis.Y), at(1, 64, 1), chain(Direction.Axis.X));
		Map<BlockPos, BlockState> acrossAxis = Map.of(at(2, 64, 0), SLIME, at(3, 64, 0), chain(Direction.Axis.Y));
		// With Chainstone on, the X chain pulls the stone behind it along its axis but not the
		// stone above it. The slime drags the Y chain above it but not the X chain beside it at z
		// = 1. A Y chain behind slime does not follow.
		assertEquals(Set.of(at(2, 64, 0), at(3, 64, 0)), moved(false, alongAxis));
		assertEquals(Set.of(at(1, 64, 0), at(1, 65, 0)), moved(true, besideSlime));
		assertEquals(Set.of(at(2, 64, 0)), moved(false, acrossAxis));

		// With the module off the chain sticks to nothing, while slime drags every chain touching
		// it.
		run("privarel module chainstone disable");
		assertEquals(Set.of(at(2, 64, 0)), moved(false, alongAxis));
		assertEquals(Set.of(at(1, 64, 0), at(1, 65, 0), at(1, 64, 1)), moved(true, besideSlime));
		assertEquals(Set.of(at(2, 64, 0), at(3, 64, 0)), moved(false, acrossAxis));
	}

	private float speed(Item pickaxe, BlockState block) {
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(pickaxe));
		return player.getDestroySpeed(block);
	}

	@Test
	void netheritePickaxeMinesDeepslateFaster() {
		// 22.5 is 2.5 times the 9 a netherite pickaxe gets on stone; a diamond pickaxe keeps 8 on
		// deepslate.
		assertEquals(22.5f, speed(Items.NETHERITE_PICKAXE, Blocks.DEEPSLATE.defaultBlockState()));
		assertEquals(9f, speed(Items.NETHERITE_PICKAXE, STONE));
		assertEquals(8f, speed(Items.DIAMOND_PICKAXE, Blocks.DEEPSLATE.defaultBlockState()));
		run("privarel module improveddeepslatemining disable");
		assertEquals(9f, speed(Items.NETHERITE_PICKAXE, Blocks.DEEPSLATE.defaultBlockState()));
	}

	/**
	 * Clears the level's entities first so that only this break's drops are counted, then mines a
	 * spawner with the given pickaxe. A null mob leaves the spawner with no entity set. Every
	 * remaining entity is cast to ItemEntity, so any other entity would fail the cast.
	 */
	private List<Item> breakSpawner(Item pickaxe, boolean silkTouch, String mob) {
		ServerLevel level = player.level();
		level.getEntities().clear();
		level.setBlock(PISTON, Blocks.SPAWNER.defaultBlockState());
		if (mob != null) ((SpawnerBlockEntity) level.getBlockEntity(PISTON)).getSpawner().setEntityId(Identifier.withDefaultNamespace(mob));
		ItemStack tool = new ItemStack(pickaxe);
		if (silkTouch) tool.set(DataComponents.ENCHANTMENTS, Set.of(ResourceKey.create(Registries.ENCHANTMENT, Identifier.withDefaultNamespace("silk_touch"))));
		player.setItemInHand(InteractionHand.MAIN_HAND, tool);
		player.gameMode.destroyBlock(PISTON);
		return level.getEntities().stream().map(e -> ((ItemEntity) e).getItem().getItem()).toList();
	}

	@Test
	void silkTouchPickaxeDropsTheSpawnerAndItsEgg() {
		// Diamond with silk touch and a zombie gives the spawner then the egg, in that order.
		// Netherite with no mob gives only the spawner. No silk touch, or an iron pickaxe, gives
		// nothing, and with the module off nothing drops either.
		assertEquals(List.of(Items.SPAWNER, Items.ZOMBIE_SPAWN_EGG), breakSpawner(Items.DIAMOND_PICKAXE, true, "zombie"));
		assertEquals(List.of(Items.SPAWNER), breakSpawner(Items.NETHERITE_PICKAXE, true, null));
		assertEquals(List.of(), breakSpawner(Items.DIAMOND_PICKAXE, false, "zombie"));
		assertEquals(List.of(), breakSpawner(Items.IRON_PICKAXE, true, "zombie"));
		run("privarel module mineablespawners disable");
		assertEquals(List.of(), breakSpawner(Items.DIAMOND_PICKAXE, true, "zombie"));
	}

	/**
	 * Combines a diamond pickaxe with repair cost 39 and a fresh one in the anvil, then reads the
	 * result slot.
	 */
	private ItemStack repair() {
		AnvilMenu anvil = new AnvilMenu();
		ItemStack worn = new ItemStack(Items.DIAMOND_PICKAXE);
		worn.set(DataComponents.REPAIR_COST, 39);
		anvil.getSlot(0).set(worn);
		anvil.getSlot(1).set(new ItemStack(Items.DIAMOND_PICKAXE));
		anvil.createResult();
		return anvil.getSlot(2).getItem();
	}

	@Test
	void anvilRepairIsNeverTooExpensive() {
		// The cost goes from 39 to 40; with the module off the same input yields no result at all.
		assertEquals(40, repair().get(DataComponents.REPAIR_COST));
		run("privarel module improvedanvils disable");
		assertTrue(repair().isEmpty());
	}
}

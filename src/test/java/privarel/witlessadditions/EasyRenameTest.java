/*
 * Drives the sneak-use rename flow for a name tag through a real client screen. Using the tag
 * while sneaking opens a screen whose first child is an edit box that starts with the tag's
 * current name. Confirm or Enter applies the trimmed text. A blank name, Cancel or Escape changes
 * nothing, and a request whose tag has left the main hand is ignored.
 */
package privarel.witlessadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import privarel.witlessadditions.screen.EasyRenameScreen;

class EasyRenameTest extends IntegratedServerTest {
	/**
	 * The same stack is put in the hand and read by name(), so a rename has to change this very
	 * instance.
	 */
	private final ItemStack tag = new ItemStack(Items.NAME_TAG);

	/**
	 * Runs before every test: the tag is named "Old", held in the main hand, and the player is
	 * sneaking.
	 */
	@BeforeEach
	void holdNamedTag() {
		tag.set(DataComponents.CUSTOM_NAME, Component.literal("Old"));
		player.setItemInHand(InteractionHand.MAIN_HAND, tag);
		player.setShiftKeyDown(true);
	}

	private InteractionResult use() {
		return player.gameMode.useItem(player, player.level(), tag, InteractionHand.MAIN_HAND);
	}

	/** Uses the tag, types the name into the screen that opens, and returns that screen. */
	private Screen openAndType(String name) {
		assertEquals(InteractionResult.SUCCESS, use());
		Screen screen = Minecraft.getInstance().gui.screen();
		// The edit box is expected to be the screen's first child.
		EditBox field = (EditBox) screen.children().get(0);
		assertEquals("Old", field.getValue());
		field.setValue(name);
		return screen;
	}

	private String name() {
		return tag.get(DataComponents.CUSTOM_NAME).getString();
	}

	@Test
	void confirmRenamesTheTagInTheMainHand() {
		// "  Bob " is trimmed to "Bob" once confirmed.
		Screen screen = openAndType("  Bob ");
		GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
		screen.extractRenderState(graphics, 0, 0, 0);
		// The screen draws the mod's rename texture when rendered.
		assertTrue(graphics.drawn.contains("privarel-additions:textures/gui/container/easy_rename.png"));
		press(screen, "Confirm");
		assertEquals("Bob", name());
		assertNull(Minecraft.getInstance().gui.screen());
	}

	@Test
	void enterConfirms() {
		// 257 and 256 are GLFW's key codes for Enter and Escape.
		openAndType("Carl").keyPressed(new KeyEvent(257, 0, 0));
		assertEquals("Carl", name());
	}

	@Test
	void blankNameCancelAndEscapeChangeNothing() {
		// Three attempts on the same tag, each reopening the screen; none of them alters the name.
		press(openAndType("   "), "Confirm");
		press(openAndType("Dan"), "Cancel");
		openAndType("Eve").keyPressed(new KeyEvent(256, 0, 0));
		assertEquals("Old", name());
		assertNull(Minecraft.getInstance().gui.screen());
	}

	@Test
	void requestIsIgnoredWhenTheTagIsNotInTheMainHand() {
		// The screen is opened with the tag in the main hand, and the tag is then moved to the off
		// hand before Confirm is pressed.
		Screen screen = openAndType("Fay");
		player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
		player.setItemInHand(InteractionHand.OFF_HAND, tag);
		press(screen, "Confirm");
		assertEquals("Old", name());
	}

	@Test
	void vanillaUseGoesOnWithoutSneakingOrWhenOff() {
		player.setShiftKeyDown(false);
		// PASS means the mod left the use to vanilla: once without sneaking, and once with the
		// module disabled while sneaking.
		assertEquals(InteractionResult.PASS, use());
		player.setShiftKeyDown(true);
		run("privarel module improvednametags disable");
		assertEquals(InteractionResult.PASS, use());
		assertNull(Minecraft.getInstance().gui.screen());
	}
}

/*
 * Walks the create-world UI: it opens the mod's settings screen from the create screen, toggles
 * two of its nine rows, returns and creates the world. It then checks the JSON written into the
 * new world folder and the flags that world's server loads.
 */
package privarel.witlessadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractSelectionList;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.ContainerEventHandler;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.worldselection.CreateWorldScreen;

import org.junit.jupiter.api.Test;

import privarel.witlessadditions.config.PrivarelWorldCreationConfig;

class WorldCreationTest extends IntegratedServerTest {
	/**
	 * Each Minecraft.getInstance() call returns the same object, held here.
	 */
	private final Minecraft minecraft = Minecraft.getInstance();

	/**
	 * Takes a row's first child as its toggle and clicks one pixel inside its top-left corner
	 * through the screen's own mouse handling.
	 */
	private void clickToggle(Screen settings, List<?> rows, int row) {
		AbstractWidget toggle = (AbstractWidget) ((ContainerEventHandler) rows.get(row)).children().get(0);
		settings.mouseClicked(toggle.getX() + 1, toggle.getY() + 1);
	}

	@Test
	void chosenFlagsAreWrittenToTheNewWorldWhichLoadsThem() throws Exception {
		// Set to false before the screen opens, yet the saved file shows easyRenameEnabled true.
		PrivarelWorldCreationConfig.easyRenameEnabled = false;
		CreateWorldScreen create = new CreateWorldScreen();
		minecraft.gui.setScreen(create);
		press(create, "Privarel Additions Config");
		Screen settings = minecraft.gui.screen();
		// The settings screen is rendered once before its rows are read and clicked.
		settings.extractRenderState(new GuiGraphicsExtractor(), 0, 0, 0);
		List<?> rows = ((AbstractSelectionList<?>) settings.children().get(0)).children();
		assertEquals(9, rows.size());
		// Rows 0 and 7 come out as chainstoneEnabled and improvedAnvilsEnabled turned off in the
		// saved file.
		clickToggle(settings, rows, 0);
		clickToggle(settings, rows, 7);
		press(settings, "Done");
		assertSame(create, minecraft.gui.screen());

		press(create, "Create New World");
		String saved = Files.readString(minecraft.getLevelSource().getBaseDir().resolve(create.getUiState().getTargetFolder()).resolve("witlessadditions.json"));
		assertEquals(JsonParser.parseString("{chainstoneEnabled: false, expandedAxolotlFoodEnabled: true, silencingStickEnabled: true,"
				+ " mineableSpawnersEnabled: true, fasterDeepslateEnabled: true, easyRenameEnabled: true,"
				+ " goldenDandelionSnifferEnabled: true, improvedAnvilsEnabled: false, biomeVariantBreedingEnabled: true}"), JsonParser.parseString(saved));
		// Creating the world started a new integrated server, so the field is pointed at it before
		// run is used.
		server = minecraft.getSingleplayerServer();
		// The § colour codes are stripped so the plain ✔ and ✘ lines can be matched.
		String list = String.join("\n", run("privarel list")).replaceAll("§.", "");
		assertTrue(list.contains("✘ Chainstone") && list.contains("✘ Improved Anvils") && list.contains("✔ Improved Nametags"), list);
	}
}

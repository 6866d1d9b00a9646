/*
 * Tests how per-world flags combine with the global config: the defaults file on disk, per-flag
 * world overrides, when the world file is saved, and what happens with a broken world file.
 */
package privarel.witlessadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import privarel.witlessadditions.config.ModConfig;
import privarel.witlessadditions.config.WorldConfigManager;

class WorldConfigTest extends IntegratedServerTest {
	@Test
	void globalDefaultsAreWrittenToTheConfigFolder() throws Exception {
		// The global file under config/ serialises the same as a default ModConfig.
		ModConfig saved = new Gson().fromJson(Files.readString(Path.of("config/witlessadditions.json")), ModConfig.class);
		assertEquals(new Gson().toJson(new ModConfig()), new Gson().toJson(saved));
	}

	@Test
	void worldOverridesGlobalDefaultsFlagByFlag() throws Exception {
		// This changes the shared global config object, so the finally block restores both flags
		// for later tests.
		ModConfig global = PrivarelAdditions.getConfig();
		global.chainstoneEnabled = false;
		global.silencingStickEnabled = false;
		try {
			server.stop();
			// A null Chainstone falls back to the global false, true overrides the global false,
			// and the absent spawner flag takes the global true.
			Files.writeString(worldFile(), "{\"chainstoneEnabled\": null, \"silencingStickEnabled\": true}");
			start();
			assertFalse(WorldConfigManager.isChainstoneEnabled());
			assertTrue(WorldConfigManager.isSilencingStickEnabled());
			assertTrue(WorldConfigManager.isMineableSpawnersEnabled());
		} finally {
			global.chainstoneEnabled = true;
			global.silencingStickEnabled = true;
		}
	}

	@Test
	void worldConfigIsSavedWhenTheServerStops() {
		// The world file does not exist while the server runs and is written when it stops.
		assertFalse(Files.exists(worldFile()));
		server.stop();
		assertTrue(Files.exists(worldFile()));
	}

	@Test
	void malformedWorldFileFallsBackToGlobalDefaults() throws Exception {
		run("privarel module chainstone disable");
		server.stop();
		// Truncated JSON replaces the file that saved Chainstone as off, so on restart every flag
		// comes from global defaults.
		Files.writeString(worldFile(), "{\"chainstoneEnabled\": false");
		start();
		assertTrue(WorldConfigManager.isChainstoneEnabled());
	}
}

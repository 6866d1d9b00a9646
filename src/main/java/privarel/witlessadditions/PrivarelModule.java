/*
 * Lists each toggleable feature with its command key, display name, help text, and a pair of
 * functions that read and write its flag in WorldConfigManager. The command layer does not call
 * WorldConfigManager for a module itself. It resolves a typed key through fromKey, then calls
 * isEnabled or setEnabled, and it uses keys for tab completion. A new constant is enough for it to
 * appear in the list, info and toggle commands.
 */
package privarel.witlessadditions;

import java.util.Arrays;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

import privarel.witlessadditions.config.WorldConfigManager;

public enum PrivarelModule {

	/**
	 * The first argument is the command key. It is lower case with no spaces, since the command
	 * parses it as a single word.
	 */
	CHAINSTONE(
			"chainstone",
			"Chainstone",
			"Chains behave like slime blocks, but only along their axis.",
			WorldConfigManager::isChainstoneEnabled,
			(server, val) -> WorldConfigManager.setChainstoneEnabled(server, val)
	),
	EXPANDED_AXOLOTL_FOOD(
			"expandedaxolotlfood",
			"Expanded Axolotl Food",
			"Axolotls can be bred using salmon and tropical fish, not just tropical fish buckets.",
			WorldConfigManager::isExpandedAxolotlFoodEnabled,
			(server, val) -> WorldConfigManager.setExpandedAxolotlFoodEnabled(server, val)
	),
	SILENCING_STICK(
			"silencingstick",
			"Silencing Stick",
			"A utility item that silences mobs when shift-right-clicked. Use it again to restore sound.",
			WorldConfigManager::isSilencingStickEnabled,
			(server, val) -> WorldConfigManager.setSilencingStickEnabled(server, val)
	),
	MINEABLE_SPAWNERS(
			"mineablespawners",
			"Mineable Spawners",
			"Monster spawners can be mined with Silk Touch. Breaking one drops a spawn egg matching its mob.",
			WorldConfigManager::isMineableSpawnersEnabled,
			(server, val) -> WorldConfigManager.setMineableSpawnersEnabled(server, val)
	),
	IMPROVED_DEEPSLATE_MINING(
			"improveddeepslatemining",
			"Improved Deepslate Mining",
			"Deepslate blocks mine slightly faster when using Netherite tools.",
			WorldConfigManager::isFasterDeepslateEnabled,
			(server, val) -> WorldConfigManager.setFasterDeepslateEnabled(server, val)
	),
	IMPROVED_NAMETAGS(
			"improvednametags",
			"Improved Nametags",
			"Shift-right-clicking with a nametag opens the rename screen. No anvils or experience levels required.",
			WorldConfigManager::isEasyRenameEnabled,
			(server, val) -> WorldConfigManager.setEasyRenameEnabled(server, val)
	),
	EXPANDED_SNIFFER_DISCOVERIES(
			"expandedsnifferdiscoveries",
			"Expanded Sniffer Discoveries",
			"Sniffers can dig up golden dandelions. Loot chances: Torchflower Seeds (40%), Pitcher Pods (40%), Golden Dandelion (20%).",
			WorldConfigManager::isGoldenDandelionSnifferEnabled,
			(server, val) -> WorldConfigManager.setGoldenDandelionSnifferEnabled(server, val)
	),
	IMPROVED_ANVILS(
			"improvedanvils",
			"Improved Anvils",
			"Removes the anvil repair limit, so items can always be repaired regardless of prior work penalty.",
			WorldConfigManager::isImprovedAnvilsEnabled,
			(server, val) -> WorldConfigManager.setImprovedAnvilsEnabled(server, val)
	),
	BIOME_VARIANT_BREEDING(
			"biomevariantbreeding",
			"Biome Variant Breeding",
			"Baby cows, pigs and chickens have a 25% chance to inherit the biome variant of their spawn location.",
			WorldConfigManager::isBiomeVariantBreedingEnabled,
			(server, val) -> WorldConfigManager.setBiomeVariantBreedingEnabled(server, val)
	),
	// Order of declaration sets the order in /privarel list and in tab suggestions.
	;


	private final String commandKey;
	private final String displayName;
	private final String description;
	/**
	 * The getter takes no arguments while the setter is given the server, so a flag can be read
	 * anywhere but is changed only where a MinecraftServer is at hand.
	 */
	private final Supplier<Boolean> getter;
	private final BiConsumer<MinecraftServer, Boolean> setter;

	PrivarelModule(String commandKey, String displayName, String description, Supplier<Boolean> getter, BiConsumer<MinecraftServer, Boolean> setter) {
		this.commandKey = commandKey;
		this.displayName = displayName;
		this.description = description;
		this.getter = getter;
		this.setter = setter;
	}

	public String getCommandKey() { return commandKey; }
	public String getDisplayName() { return displayName; }
	public String getDescription() { return description; }
	/**
	 * Each call asks WorldConfigManager afresh, so the result reflects the latest setEnabled;
	 * nothing is cached here.
	 */
	public boolean isEnabled() { return getter.get(); }
	/**
	 * Delegates to the module's setter only; callers still need to resync clients, as
	 * handleModuleSet does afterward.
	 */
	public void setEnabled(MinecraftServer server, Boolean value) { setter.accept(server, value); }

	/**
	 * Matching ignores case and returns the first constant whose key fits, so "ChainStone"
	 * resolves to CHAINSTONE; a null or unknown key yields an empty Optional.
	 */
	public static Optional<PrivarelModule> fromKey(String key) {
		return Arrays.stream(values())
				.filter(m -> m.commandKey.equalsIgnoreCase(key))
				.findFirst();
	}

	/**
	 * Builds a fresh array on each call, with one key per constant.
	 */
	public static String[] keys() {
		return Arrays.stream(values())
				.map(PrivarelModule::getCommandKey)
				.toArray(String[]::new);
	}
}

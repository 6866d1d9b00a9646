/*
 * Holds the global feature switches that AutoConfig stores under the name witlessadditions. Every
 * flag defaults to true, and a per-world override in WorldConfig falls back to these values when
 * unset.
 */
package privarel.witlessadditions.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

@Config(name = "witlessadditions")
public class ModConfig implements ConfigData {

    public boolean chainstoneEnabled = true;

    public boolean expandedAxolotlFoodEnabled = true;

    public boolean silencingStickEnabled = true;

    public boolean mineableSpawnersEnabled = true;

    public boolean fasterDeepslateEnabled = true;

    public boolean easyRenameEnabled = true;

    // Sniffer digging loot includes Torchflower seeds, Pitcher Pod and Golden Dandelion
    public boolean goldenDandelionSnifferEnabled = true;

    public boolean improvedAnvilsEnabled = true;

    public boolean biomeVariantBreedingEnabled = true;
}

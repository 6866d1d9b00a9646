/*
 * Per-world overrides read from JSON. A null field means the world sets no value, so
 * WorldConfigManager uses the matching ModConfig flag instead.
 */
package privarel.witlessadditions.config;

public class WorldConfig {
    public Boolean chainstoneEnabled             = null;
    public Boolean expandedAxolotlFoodEnabled    = null;
    public Boolean silencingStickEnabled         = null;
    public Boolean mineableSpawnersEnabled       = null;
    public Boolean fasterDeepslateEnabled        = null;
    public Boolean easyRenameEnabled             = null;
    public Boolean goldenDandelionSnifferEnabled = null;
    public Boolean improvedAnvilsEnabled         = null;
    public Boolean biomeVariantBreedingEnabled   = null;
}

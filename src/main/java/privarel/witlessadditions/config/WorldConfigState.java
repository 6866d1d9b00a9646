/*
 * Holds the effective flag values as plain static booleans, so code can read them as fields
 * without resolving overrides each time.
 */
package privarel.witlessadditions.config;

/** Static mirror of per-world feature flags, readable without a MinecraftServer reference. */
public class WorldConfigState {
    /**
     * All nine start true, matching the ModConfig defaults. WorldConfigManager.syncToState
     * overwrites them on load and on every setter call.
     */
    public static boolean chainstoneEnabled             = true;
    public static boolean expandedAxolotlFoodEnabled    = true;
    public static boolean silencingStickEnabled         = true;
    public static boolean mineableSpawnersEnabled       = true;
    public static boolean fasterDeepslateEnabled        = true;
    public static boolean easyRenameEnabled             = true;
    public static boolean goldenDandelionSnifferEnabled = true;
    public static boolean improvedAnvilsEnabled         = true;
    public static boolean biomeVariantBreedingEnabled   = true;
}

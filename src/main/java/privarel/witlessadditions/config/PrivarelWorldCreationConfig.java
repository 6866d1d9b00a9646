/*
 * Keeps a static copy of the nine feature flags, with no server needed, and can refill it from the
 * global AutoConfig values.
 */
package privarel.witlessadditions.config;

import me.shedaniel.autoconfig.AutoConfig;

public class PrivarelWorldCreationConfig {
    /**
     * Each field is false until resetToGlobalDefaults runs, because static booleans start as false
     * in Java.
     */
    public static boolean chainstoneEnabled;
    public static boolean expandedAxolotlFoodEnabled;
    public static boolean silencingStickEnabled;
    public static boolean mineableSpawnersEnabled;
    public static boolean fasterDeepslateEnabled;
    public static boolean easyRenameEnabled;
    public static boolean goldenDandelionSnifferEnabled;
    public static boolean improvedAnvilsEnabled;
    public static boolean biomeVariantBreedingEnabled;

    /** Reset to current global config values. */
    public static void resetToGlobalDefaults() {
        // Reads the live config object from AutoConfig's holder, so each call copies whatever the
        // global values are at that moment; the copies do not follow later changes.
        ModConfig cfg = AutoConfig.getConfigHolder(ModConfig.class).getConfig();
        chainstoneEnabled             = cfg.chainstoneEnabled;
        expandedAxolotlFoodEnabled    = cfg.expandedAxolotlFoodEnabled;
        silencingStickEnabled         = cfg.silencingStickEnabled;
        mineableSpawnersEnabled       = cfg.mineableSpawnersEnabled;
        fasterDeepslateEnabled        = cfg.fasterDeepslateEnabled;
        easyRenameEnabled             = cfg.easyRenameEnabled;
        goldenDandelionSnifferEnabled = cfg.goldenDandelionSnifferEnabled;
        improvedAnvilsEnabled         = cfg.improvedAnvilsEnabled;
        biomeVariantBreedingEnabled   = cfg.biomeVariantBreedingEnabled;
    }
}

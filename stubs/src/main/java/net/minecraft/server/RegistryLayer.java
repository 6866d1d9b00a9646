// Stand-in for Minecraft.
package net.minecraft.server;

/**
 * Only STATIC; the game also has worldgen, dimension and reloadable layers.
 */
public enum RegistryLayer {
    STATIC
}

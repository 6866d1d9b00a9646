// Stand-in for Minecraft: the stand-in has no experimental features, so every set is the vanilla one.
package net.minecraft.world.flag;

public class FeatureFlagSet {
}

// Stand-in for Minecraft.
package net.minecraft.world.level.gamerules;

public class GameRules {
}

// Stand-in for Minecraft's client: screens, the saves folder and an integrated server for single player.
package net.minecraft.client;

import java.nio.file.Path;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.LevelStorageSource;

/**
 * Tasks passed to execute run at once on the caller's thread here, unlike Minecraft, which runs
 * them on its client thread.
 */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Gui gui = new Gui(this);
    public final Font font = new Font();
    private final LevelStorageSource levelSource = new LevelStorageSource(Path.of("saves"));
    private MinecraftServer singleplayerServer;

    public static Minecraft getInstance() { return INSTANCE; }
    public void execute(Runnable task) { task.run(); }
    public LevelStorageSource getLevelSource() { return levelSource; }
    public MinecraftServer getSingleplayerServer() { return singleplayerServer; }

    public ServerPlayer startSingleplayerServer(String worldFolder) {
        if (singleplayerServer != null && singleplayerServer.isRunning()) singleplayerServer.stop();
        singleplayerServer = new MinecraftServer(levelSource.getBaseDir().resolve(worldFolder), false);
        singleplayerServer.start();
        ServerPlayer player = new ServerPlayer(singleplayerServer.overworld(), "Player");
        singleplayerServer.getPlayerList().placeNewPlayer(player);
        return player;
    }
}

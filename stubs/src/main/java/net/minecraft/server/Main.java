// Stand-in for Minecraft's dedicated server start: runs the world folder given as argument and takes console commands from standard input.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Path;

public class Main {
    public static void main(String[] args) throws IOException {
        MinecraftServer server = new MinecraftServer(Path.of(args.length > 0 ? args[0] : "world"), true);
        server.start();
        System.out.println("Done! Type a command, or stop.");
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line; server.isRunning() && (line = console.readLine()) != null; ) {
            if (!line.isBlank()) server.getCommands().performPrefixedCommand(server.createCommandSourceStack(), line.trim());
        }
        if (server.isRunning()) server.stop();
    }
}

// Stand-in for Minecraft: the data packs a server has selected; the stand-in server has only the game's own pack, with the mods' data in it.
package net.minecraft.server.packs.repository;

import java.util.Collection;
import java.util.List;

public class PackRepository {
    public Collection<String> getSelectedIds() { return List.of("vanilla"); }
}

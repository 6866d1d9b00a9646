// Stand-in for Minecraft.
package net.minecraft.nbt;

import com.mojang.serialization.Codec;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public void putString(String key, String value) { values.put(key, value); }

    public <T> Optional<T> read(String key, Codec<T> codec) {
        return values.containsKey(key) ? codec.read(values.get(key)) : Optional.empty();
    }
}

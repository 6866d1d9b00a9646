// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, T> byId = new LinkedHashMap<>();
    private final Map<T, Identifier> ids = new IdentityHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    /**
     * A repeated id silently replaces the old value here; Minecraft's registries throw on
     * duplicate or frozen registration.
     */
    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        registry.byId.put(key.location(), value);
        registry.ids.put(value, key.location());
        return value;
    }

    public Identifier getKey(T value) { return ids.get(value); }

    public Optional<Holder.Reference<T>> get(Identifier id) {
        return Optional.ofNullable(byId.get(id)).map(value -> new Holder.Reference<>(ResourceKey.create(key, id), value));
    }

    public List<Holder.Reference<T>> listElements() { return byId.keySet().stream().map(id -> get(id).orElseThrow()).toList(); }
}

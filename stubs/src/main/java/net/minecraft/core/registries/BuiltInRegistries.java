// Stand-in for Minecraft: the game's registries, with the three farm-animal variants of each kind.
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.animal.chicken.ChickenVariant;
import net.minecraft.world.entity.animal.cow.CowVariant;
import net.minecraft.world.entity.animal.pig.PigVariant;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class BuiltInRegistries {
    private static final Map<ResourceKey<?>, Registry<?>> REGISTRIES = new HashMap<>();
    public static final Registry<Block> BLOCK = create(Registries.BLOCK);
    public static final Registry<Item> ITEM = create(Registries.ITEM);
    public static final Registry<CowVariant> COW_VARIANT = variants(Registries.COW_VARIANT, CowVariant::new);
    public static final Registry<PigVariant> PIG_VARIANT = variants(Registries.PIG_VARIANT, PigVariant::new);
    public static final Registry<ChickenVariant> CHICKEN_VARIANT = variants(Registries.CHICKEN_VARIANT, ChickenVariant::new);

    @SuppressWarnings("unchecked")
    public static <T> Registry<T> registry(ResourceKey<? extends Registry<T>> key) { return (Registry<T>) REGISTRIES.get(key); }

    private static <T> Registry<T> create(ResourceKey<Registry<T>> key) {
        Registry<T> registry = new Registry<>(key);
        REGISTRIES.put(key, registry);
        return registry;
    }

    /**
     * Fills the registry with fixed entries when the class loads, unlike Minecraft, where cow, pig
     * and chicken variants come from data packs rather than built-in registries.
     */
    private static <T> Registry<T> variants(ResourceKey<Registry<T>> key, Function<Identifier, T> variant) {
        Registry<T> registry = create(key);
        Registry.register(registry, ResourceKey.create(key, Identifier.withDefaultNamespace("temperate")), variant.apply(null));
        Registry.register(registry, ResourceKey.create(key, Identifier.withDefaultNamespace("warm")), variant.apply(Identifier.withDefaultNamespace("desert")));
        Registry.register(registry, ResourceKey.create(key, Identifier.withDefaultNamespace("cold")), variant.apply(Identifier.withDefaultNamespace("snowy_plains")));
        return registry;
    }
}

// Stand-in for Minecraft.
package net.minecraft.world.entity.variant;

import java.util.List;
import java.util.Optional;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class VariantUtils {
    public static <T extends BiomeVariant> Optional<Holder.Reference<T>> selectVariantToSpawn(SpawnContext context, ResourceKey<Registry<T>> registry) {
        Identifier biome = context.level().getBiome(context.pos());
        List<Holder.Reference<T>> variants = BuiltInRegistries.registry(registry).listElements();
        // First biome match, else first biome-free variant; Minecraft picks randomly among
        // highest-priority matches.
        return variants.stream().filter(variant -> biome.equals(variant.value().biome())).findFirst()
                .or(() -> variants.stream().filter(variant -> variant.value().biome() == null).findFirst());
    }
}

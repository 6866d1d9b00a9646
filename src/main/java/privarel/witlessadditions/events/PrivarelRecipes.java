/*
 * Removes the vanilla golden dandelion crafting recipe from the live recipe manager when the
 * golden dandelion flag is on. When the flag is off, apply changes nothing.
 */
package privarel.witlessadditions.events;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeMap;

import privarel.witlessadditions.config.WorldConfigState;
import privarel.witlessadditions.mixin.recipemanager.PrivarelRecipeManagerAccessor;

public class PrivarelRecipes {

    public static void apply(MinecraftServer server) {
        if (WorldConfigState.goldenDandelionSnifferEnabled) removeGoldenDandelionRecipe(server);
    }

    private static void removeGoldenDandelionRecipe(MinecraftServer server) {
        RecipeManager rm = server.getRecipeManager();
        // Only the recipe with the id minecraft:golden_dandelion is dropped. If no recipe has that
        // id, the map is rebuilt with the same recipes.
        ResourceKey<Recipe<?>> key = ResourceKey.create(
            Registries.RECIPE,
            Identifier.fromNamespaceAndPath("minecraft", "golden_dandelion")
        );
        // Rebuild the recipe map without the golden dandelion recipe, then re-finalize loading.
        List<RecipeHolder<?>> filtered = rm.getRecipes().stream()
            .filter(r -> !r.id().equals(key))
            .toList();
        ((PrivarelRecipeManagerAccessor) rm).setRecipes(RecipeMap.create(filtered));
        // Runs again after the swap so the manager's derived data matches the filtered map.
        // server.overworld() must already exist, which holds once the server has started.
        rm.finalizeRecipeLoading(server.overworld().enabledFeatures());
    }
}

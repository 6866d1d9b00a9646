// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import java.util.Collection;
import java.util.List;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.flag.FeatureFlagSet;

public class RecipeManager {
    private RecipeMap recipes;
    private List<ResourceKey<Recipe<?>>> synchronizedRecipes = List.of();

    public RecipeManager(RecipeMap recipes) { this.recipes = recipes; }
    public Collection<RecipeHolder<?>> getRecipes() { return recipes.values(); }

    public void finalizeRecipeLoading(FeatureFlagSet features) {
        synchronizedRecipes = recipes.values().stream().map(RecipeHolder::id).toList();
    }

    public List<ResourceKey<Recipe<?>>> getSynchronizedItemProperties() { return synchronizedRecipes; }

    public List<ResourceKey<Recipe<?>>> getSynchronizedStonecutterRecipes() {
        // Picks by name suffix; Minecraft selects stonecutter recipes by their type.
        return synchronizedRecipes.stream().filter(id -> id.location().getPath().endsWith("_stonecutting")).toList();
    }
}

// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;

public record RecipeMap(List<RecipeHolder<?>> values) {
    public static RecipeMap create(Iterable<RecipeHolder<?>> recipes) {
        List<RecipeHolder<?>> values = new ArrayList<>();
        recipes.forEach(values::add);
        return new RecipeMap(List.copyOf(values));
    }
}

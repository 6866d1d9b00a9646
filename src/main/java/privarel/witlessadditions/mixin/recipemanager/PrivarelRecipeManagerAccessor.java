/*
 * Gives a setter for RecipeManager's private recipes field, so mod code can swap in a whole
 * RecipeMap at once.
 */
package privarel.witlessadditions.mixin.recipemanager;

import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeMap;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(RecipeManager.class)
public interface PrivarelRecipeManagerAccessor {
    @Accessor("recipes")
    void setRecipes(RecipeMap recipeMap);
}

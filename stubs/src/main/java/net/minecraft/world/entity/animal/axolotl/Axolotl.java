// Stand-in for Minecraft.
package net.minecraft.world.entity.animal.axolotl;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Axolotl extends Animal {
    public Axolotl(Level level) { super(level, "Axolotl"); }
    public boolean isFood(ItemStack stack) { return stack.is(Items.TROPICAL_FISH_BUCKET); }
    @Override public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) { return new Axolotl(level); }
}

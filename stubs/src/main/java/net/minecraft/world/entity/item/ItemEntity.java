// Stand-in for Minecraft.
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private final ItemStack item;

    /**
     * Unlike Minecraft, gives no random starting motion.
     */
    public ItemEntity(Level level, BlockPos pos, ItemStack item) {
        super(level, "Item");
        this.item = item;
        setPos(pos);
    }

    public ItemStack getItem() { return item; }
}

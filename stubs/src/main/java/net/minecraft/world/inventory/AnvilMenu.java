// Stand-in for Minecraft: the anvil joins two items of a kind, or renames one, for a cost in levels.
package net.minecraft.world.inventory;

import java.util.List;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class AnvilMenu {
    private final List<Slot> slots = List.of(new Slot(), new Slot(), new Slot());
    private String itemName;
    private int cost;

    public Slot getSlot(int index) { return slots.get(index); }

    public void setItemName(String itemName) {
        this.itemName = itemName;
        createResult();
    }


    /**
     * Any same-item pair costs 2 levels here, ignoring damage and enchantments; repair materials
     * like ingots aren't accepted, and 40 levels blocks even creative players, unlike Minecraft.
     */
    public void createResult() {
        ItemStack input = getSlot(0).getItem();
        ItemStack material = getSlot(1).getItem();
        boolean renaming = itemName != null && !itemName.isBlank();
        boolean repairing = !material.isEmpty() && material.is(input.getItem());
        cost = 0;
        if (input.isEmpty() || !renaming && !repairing) {
            getSlot(2).set(ItemStack.EMPTY);
            return;
        }
        ItemStack result = input.copy();
        int penalty = input.getOrDefault(DataComponents.REPAIR_COST, 0) + material.getOrDefault(DataComponents.REPAIR_COST, 0);
        int levels = penalty + (repairing ? 2 : 0) + (renaming ? 1 : 0);
        if (renaming) result.set(DataComponents.CUSTOM_NAME, Component.literal(itemName));
        if (!repairing && levels >= 40) levels = 39;
        cost = Math.min(levels, 40);
        if (cost >= 40) {
            getSlot(2).set(ItemStack.EMPTY);
            return;
        }
        result.set(DataComponents.REPAIR_COST, Math.max(input.getOrDefault(DataComponents.REPAIR_COST, 0), material.getOrDefault(DataComponents.REPAIR_COST, 0)) * 2 + 1);
        getSlot(2).set(result);
    }
}

// Stand-in for Minecraft: each roll picks one entry, weighted.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public class LootPool {
    private final List<LootItem> entries = new ArrayList<>();
    private ConstantValue rolls = ConstantValue.exactly(1);

    public static LootPool lootPool() { return new LootPool(); }

    public LootPool setRolls(ConstantValue rolls) {
        this.rolls = rolls;
        return this;
    }

    public LootPool add(LootItem entry) {
        entries.add(entry);
        return this;
    }

    /**
     * Weights only; Minecraft also applies entry conditions, quality and luck, bonus rolls and
     * functions.
     */
    void addRandomItems(List<ItemStack> output, RandomSource random) {
        int totalWeight = entries.stream().mapToInt(LootItem::weight).sum();
        for (int roll = 0; roll < rolls.value(); roll++) {
            int pick = random.nextInt(totalWeight);
            for (LootItem entry : entries) {
                pick -= entry.weight();
                if (pick < 0) {
                    output.add(new ItemStack(entry.item()));
                    break;
                }
            }
        }
    }
}

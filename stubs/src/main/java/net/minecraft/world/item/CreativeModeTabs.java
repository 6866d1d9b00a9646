// Stand-in for Minecraft: builds a tab's contents, then lets mods add to them.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> TOOLS_AND_UTILITIES =
            ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("tools_and_utilities"));

    public static List<Item> getDisplayItems(ResourceKey<CreativeModeTab> tab) {
        List<Item> items = new ArrayList<>();
        // Only four items, where Minecraft's tools tab lists many more; other tabs start empty.
        if (tab.equals(TOOLS_AND_UTILITIES)) items.addAll(List.of(Items.IRON_PICKAXE, Items.DIAMOND_PICKAXE, Items.NETHERITE_PICKAXE, Items.NAME_TAG));
        CreativeModeTabEvents.modifyOutputEvent(tab).invoker().modifyOutput(items::add);
        return items;
    }
}

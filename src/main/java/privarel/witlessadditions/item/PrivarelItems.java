/*
 * Registers the silencing stick as an item under this mod's namespace and adds it to the tools and
 * utilities creative tab. The item is built and registered when the class's static fields
 * initialise, so any first use of the class performs the registration. Calling register() is such
 * a use, so it triggers the registration and also hooks the creative tab listener.
 */
package privarel.witlessadditions.item;

import java.util.List;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.ChatFormatting;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.component.ItemLore;

import privarel.witlessadditions.PrivarelAdditions;

public class PrivarelItems {

    /**
     * The same key goes to both setId and Registry.register, so the item's own id matches its
     * registry entry.
     */
    public static final ResourceKey<Item> SILENCING_STICK_KEY = ResourceKey.create(
            Registries.ITEM,
            Identifier.fromNamespaceAndPath(PrivarelAdditions.MOD_ID, "silencing_stick")
    );

    /**
     * Stacks are limited to one, and the gray lore line is a default component, so every stack
     * shows the sneak right-click hint without extra code.
     */
    public static final Item SILENCING_STICK = Registry.register(
            BuiltInRegistries.ITEM,
            SILENCING_STICK_KEY,
            new SilencingStickItem(
                    new Item.Properties()
                            .setId(SILENCING_STICK_KEY)
                            .stacksTo(1)
                            .component(
                                    DataComponents.LORE,
                                    new ItemLore(List.of(
                                            Component.literal("Sneak + Right-click a mob to toggle its sounds.")
                                                    .withStyle(ChatFormatting.GRAY)
                                    ))
                            )
            )
    );

    public static void register() {
        // The listener appends the already registered stick each time this tab's contents are
        // built.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES)
                .register(entries -> entries.accept(SILENCING_STICK));
    }
}

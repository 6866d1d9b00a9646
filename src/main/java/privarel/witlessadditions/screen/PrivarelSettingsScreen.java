/*
 * Client settings screen that lists nine features as rows of a scrolling list, each with a name,
 * an ON/OFF cycle button and a description tooltip. Each button writes straight into a static
 * field of PrivarelWorldCreationConfig through the setter passed to addModule. That field is read
 * only when the row is built in init, so a rebuilt screen shows the current values. The Done
 * button below the list and onClose both return to the screen that opened this one. Rows act as
 * their own event containers, so input reaches the toggle inside each row.
 */
package privarel.witlessadditions.screen;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractSelectionList;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.components.events.ContainerEventHandler;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;

import org.jspecify.annotations.Nullable;

import privarel.witlessadditions.config.PrivarelWorldCreationConfig;

public class PrivarelSettingsScreen extends Screen {
    private static final Component TITLE = Component.literal("Privarel Additions");

    /**
     * The toggle starts LABEL_WIDTH + COLUMN_SPACING = 180 pixels right of the row's content left
     * edge, leaving this width for the module name.
     */
    private static final int LABEL_WIDTH = 175;
    private static final int BUTTON_WIDTH = 80;
    private static final int COLUMN_SPACING = 5;
    /**
     * Used as the list's entry height, so every module row is 24 pixels tall.
     */
    private static final int ROW_HEIGHT = 24;
    private static final int TITLE_Y = 12;
    /**
     * The list runs from y = 28 down to 30 pixels above the bottom, leaving the top band for the
     * title and the footer for Done.
     */
    private static final int LIST_TOP = 28;
    private static final int FOOTER_HEIGHT = 30;

    private final Screen parent;

    public PrivarelSettingsScreen(Screen parent) {
        super(TITLE);
        this.parent = parent;
    }

    @Override
    protected void init() {
        // The list height is the window height minus the title band and footer. For example, a
        // 240-high window gives 240 - 28 - 30 = 182 pixels, room for about seven 24-pixel rows, so
        // the remaining rows scroll.
        ModuleList list = new ModuleList(Minecraft.getInstance(), this.width, this.height - LIST_TOP - FOOTER_HEIGHT, LIST_TOP, ROW_HEIGHT);
        // Each module passes its field's current value and a setter lambda. The toggle calls the
        // setter on every click, so a change applies at once and not only when Done is pressed.
        list.addModule(
                "Chainstone",
                "Chains behave like slime blocks, but only along their axis.",
                PrivarelWorldCreationConfig.chainstoneEnabled,
                val -> PrivarelWorldCreationConfig.chainstoneEnabled = val
        );
        list.addModule(
                "Expanded Axolotl Food",
                "Axolotls can be bred using salmon and tropical fish, not just tropical fish buckets.",
                PrivarelWorldCreationConfig.expandedAxolotlFoodEnabled,
                val -> PrivarelWorldCreationConfig.expandedAxolotlFoodEnabled = val
        );
        list.addModule(
                "Silencing Stick",
                "A utility item that silences mobs when shift-right-clicked. Use it again to restore sound.",
                PrivarelWorldCreationConfig.silencingStickEnabled,
                val -> PrivarelWorldCreationConfig.silencingStickEnabled = val
        );
        list.addModule(
                "Mineable Spawners",
                "Monster spawners can be mined with Silk Touch. Breaking one drops a spawn egg matching its mob.",
                PrivarelWorldCreationConfig.mineableSpawnersEnabled,
                val -> PrivarelWorldCreationConfig.mineableSpawnersEnabled = val
        );
        list.addModule(
                "Improved Deepslate Mining",
                "Deepslate blocks mine slightly faster when using Netherite tools.",
                PrivarelWorldCreationConfig.fasterDeepslateEnabled,
                val -> PrivarelWorldCreationConfig.fasterDeepslateEnabled = val
        );
        list.addModule(
                "Improved Nametags",
                "Shift-right-clicking with a nametag opens the rename screen. No anvils or experience levels required.",
                PrivarelWorldCreationConfig.easyRenameEnabled,
                val -> PrivarelWorldCreationConfig.easyRenameEnabled = val
        );
        list.addModule(
                "Expanded Sniffer Discoveries",
                "Sniffers can dig up golden dandelions. Loot chances: Torchflower Seeds (40%), Pitcher Pods (40%), Golden Dandelion (20%).",
                PrivarelWorldCreationConfig.goldenDandelionSnifferEnabled,
                val -> PrivarelWorldCreationConfig.goldenDandelionSnifferEnabled = val
        );
        list.addModule(
                "Improved Anvils",
                "Removes the anvil repair limit, so items can always be repaired regardless of prior work penalty.",
                PrivarelWorldCreationConfig.improvedAnvilsEnabled,
                val -> PrivarelWorldCreationConfig.improvedAnvilsEnabled = val
        );
        list.addModule(
                "Biome Variant Breeding",
                "Baby cows, pigs and chickens have a 25% chance to inherit the biome variant of their spawn location.",
                PrivarelWorldCreationConfig.biomeVariantBreedingEnabled,
                val -> PrivarelWorldCreationConfig.biomeVariantBreedingEnabled = val
        );
        addRenderableWidget(list);
        // Done is 260 wide and centered, matching the list's row width, and sits 5 pixels into the
        // 30-pixel footer.
        addRenderableWidget(Button.builder(CommonComponents.GUI_DONE, button -> onClose())
                .bounds(this.width / 2 - 130, this.height - FOOTER_HEIGHT + 5, 260, 20)
                .build());
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        // The title is drawn after super so it appears over anything super draws; x centers it
        // using the font's measured width of the text.
        super.extractRenderState(graphics, mouseX, mouseY, partialTick);
        int titleX = this.width / 2 - this.font.width(TITLE) / 2;
        graphics.text(this.font, TITLE, titleX, TITLE_Y, 0xFFFFFFFF, false);
    }

    @Override
    public void onClose() {
        // Restores the parent instead of leaving no screen open; both Done and Screen's default
        // Escape handling go through here.
        this.minecraft.gui.setScreen(this.parent);
    }

    /**
     * An inner class, so rows can use the enclosing screen's font when drawing their labels.
     */
    private class ModuleList extends AbstractSelectionList<ModuleList.ModuleEntry> {
        ModuleList(Minecraft minecraft, int width, int height, int y, int entryHeight) {
            super(minecraft, width, height, y, entryHeight);
        }

        @Override
        public int getRowWidth() {
            // A 260-pixel row exactly holds the 175-pixel label, the 5-pixel gap and the 80-pixel
            // toggle.
            return 260;
        }

        @Override
        protected void updateWidgetNarration(NarrationElementOutput output) {
        }

        void addModule(String name, String description, boolean initialValue, Consumer<Boolean> setter) {
            this.addEntry(new ModuleEntry(name, description, initialValue, setter));
        }

        /**
         * Implements ContainerEventHandler so the list can forward mouse and key events into the
         * row's toggle; the children, focused and dragging fields hold the state that interface
         * reads and writes.
         */
        class ModuleEntry extends AbstractSelectionList.Entry<ModuleEntry> implements ContainerEventHandler {
            private final String name;
            private final CycleButton<Boolean> toggle;
            private final List<GuiEventListener> children;
            private @Nullable GuiEventListener focused;
            private boolean dragging;

            ModuleEntry(String name, String description, boolean initialValue, Consumer<Boolean> setter) {
                this.name = name;
                // displayOnlyValue shows only ON or OFF, because the module name is drawn beside
                // the button instead of on it.
                this.toggle = CycleButton.onOffBuilder(initialValue)
                        .displayOnlyValue()
                        .create(0, 0, BUTTON_WIDTH, 20, Component.empty(), (button, val) -> setter.accept(val));
                this.toggle.setTooltip(Tooltip.create(Component.literal(description)));
                // The toggle is the only child, so it is the only thing in a row that can take
                // focus or clicks.
                this.children = List.of(this.toggle);
            }

            @Override
            public void extractContent(GuiGraphicsExtractor graphics, int mouseX, int mouseY, boolean hovered, float partialTick) {
                // Centers the label vertically; with a 20-pixel content height and a 9-pixel line,
                // textY = contentY + 5 after integer division.
                int textY = this.getContentY() + (this.getContentHeight() - PrivarelSettingsScreen.this.font.lineHeight) / 2;
                graphics.text(PrivarelSettingsScreen.this.font, this.name, this.getContentX(), textY, 0xFFFFFFFF, false);

                // The toggle's position is set each frame because rows move as the list scrolls,
                // and click checks use the position set here.
                this.toggle.setX(this.getContentX() + LABEL_WIDTH + COLUMN_SPACING);
                // 20 is the button height, so this centers the button vertically in the row.
                this.toggle.setY(this.getContentY() + (this.getContentHeight() - 20) / 2);
                this.toggle.extractRenderState(graphics, mouseX, mouseY, partialTick);
            }

            @Override
            public List<? extends GuiEventListener> children() {
                return this.children;
            }

            @Override
            public @Nullable GuiEventListener getFocused() {
                return this.focused;
            }

            @Override
            public void setFocused(@Nullable GuiEventListener focused) {
                this.focused = focused;
            }

            @Override
            public boolean isDragging() {
                return this.dragging;
            }

            @Override
            public void setDragging(boolean dragging) {
                this.dragging = dragging;
            }
        }
    }
}

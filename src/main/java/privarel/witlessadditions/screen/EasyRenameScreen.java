/*
 * Client screen for typing a new name tag name. It shows a centered 176x56 panel with a text field
 * prefilled from the given name, and Confirm and Cancel buttons below the panel. Confirm, Enter or
 * keypad Enter trims the text and, if anything is left, sends it to the server as an
 * EasyRenamePayload, then closes. Escape and Cancel only close. init computes the panel offsets
 * from the window size, and drawing reuses them. The game keeps running while the screen is open.
 */
package privarel.witlessadditions.screen;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

import privarel.witlessadditions.PrivarelAdditions;
import privarel.witlessadditions.network.EasyRenamePayload;

public class EasyRenameScreen extends Screen {
    private static final Identifier TEXTURE =
            Identifier.fromNamespaceAndPath(PrivarelAdditions.MOD_ID, "textures/gui/container/easy_rename.png");
    private static final Identifier TEXT_FIELD_SPRITE =
            Identifier.withDefaultNamespace("container/anvil/text_field");
    private static final int TEXTURE_WIDTH = 176;
    private static final int TEXTURE_HEIGHT = 56;
    private static final int GUI_WIDTH = 176;
    private static final int GUI_HEIGHT = 56;

    private static final int TEXTBOX_X = 53;
    private static final int TEXTBOX_Y = 20;
    private static final int TEXTBOX_WIDTH = 110;
    private static final int TEXTBOX_HEIGHT = 16;

    private static final int BUTTON_GAP = 6;

    private EditBox nameField;
    private final String currentName;
    private int guiLeft;
    private int guiTop;

    public EasyRenameScreen(String currentName) {
        super(Component.literal("Rename Name Tag"));
        this.currentName = currentName;
    }

    @Override
    protected void init() {
        // Centers the panel using integer division; for example, a 427-pixel-wide GUI gives
        // guiLeft = (427 - 176) / 2 = 125.
        guiLeft = (width - GUI_WIDTH) / 2;
        guiTop = (height - GUI_HEIGHT) / 2;
        // Buttons sit 6 pixels below the panel's bottom edge, outside the textured area.
        int buttonY = guiTop + GUI_HEIGHT + BUTTON_GAP;
        int buttonWidth = 80;

        // The field is inset 4 pixels inside the 110x16 text-field sprite drawn in
        // extractRenderState, so its own area is 102x8.
        nameField = new EditBox(font, guiLeft + TEXTBOX_X + 4, guiTop + TEXTBOX_Y + 4, TEXTBOX_WIDTH - 8, TEXTBOX_HEIGHT - 8, Component.translatable("container.repair"));
        // Because the field never gives up focus, typing always goes to it, even after a button is
        // clicked.
        nameField.setCanLoseFocus(false);
        // -1 is 0xFFFFFFFF, opaque white, used for both editable and uneditable text.
        nameField.setTextColor(-1);
        nameField.setTextColorUneditable(-1);
        nameField.setInvertHighlightedTextColor(false);
        nameField.setBordered(false);
        // Matches the 50-character limit of both rename payload codecs.
        nameField.setMaxLength(50);
        nameField.setValue(currentName);
        nameField.moveCursorToEnd(false);
        addRenderableWidget(nameField);

        // Both buttons are 80 wide with a 4-pixel gap centered on the panel: Confirm ends 2 pixels
        // left of the center line and Cancel starts 2 pixels right of it.
        addRenderableWidget(Button.builder(Component.literal("Confirm"), btn -> confirm())
                .bounds(guiLeft + (GUI_WIDTH / 2) - buttonWidth - 2, buttonY, buttonWidth, 20)
                .build());

        addRenderableWidget(Button.builder(Component.literal("Cancel"), btn -> onClose())
                .bounds(guiLeft + (GUI_WIDTH / 2) + 2, buttonY, buttonWidth, 20)
                .build());
    }

    @Override
    protected void setInitialFocus() {
        setInitialFocus(nameField);
    }

    private void confirm() {
        // Trimming makes a name of only spaces count as empty, so nothing is sent and the tag
        // keeps its name.
        String name = nameField.getValue().trim();
        if (!name.isEmpty()) {
            ClientPlayNetworking.send(new EasyRenamePayload(name));
        }
        onClose();
    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        if (event.isEscape()) {
            onClose();
            return true;
        }
        // 257 = Enter, 335 = keypad Enter; checked before the field, which would claim them too.
        if (event.key() == 257 || event.key() == 335) {
            confirm();
            return true;
        }
        // While the field can take input it claims every other key.
        if (nameField.keyPressed(event) || nameField.canConsumeInput()) {
            return true;
        }
        return super.keyPressed(event);
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        // The panel texture and field sprite are drawn before super, so the widgets added in init
        // appear on top of them.
        graphics.blit(RenderPipelines.GUI_TEXTURED, TEXTURE, guiLeft, guiTop, 0, 0, GUI_WIDTH, GUI_HEIGHT, TEXTURE_WIDTH, TEXTURE_HEIGHT);
        graphics.blitSprite(RenderPipelines.GUI_TEXTURED, TEXT_FIELD_SPRITE, guiLeft + TEXTBOX_X, guiTop + TEXTBOX_Y, TEXTBOX_WIDTH, TEXTBOX_HEIGHT);
        // The title is drawn here in dark gray, aligned with the field's left edge and 8 pixels
        // below the panel top.
        graphics.text(font, Component.literal("Rename Name Tag"), guiLeft + TEXTBOX_X, guiTop + 8, 0xFF404040, false);
        super.extractRenderState(graphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }
}

// Stand-in for Minecraft: a one-line text field; while focused it takes the editing keys.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class EditBox extends AbstractWidget {
    private static final int KEY_BACKSPACE = 259;
    private final Font font;
    private String value = "";
    private int maxLength = 32;
    private int cursor;
    private boolean canLoseFocus = true;
    private boolean bordered = true;
    private boolean invertHighlightedTextColor = true;
    private int textColor = 0xFFE0E0E0;
    private int textColorUneditable = 0xFF707070;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
        this.font = font;
    }

    public void setCanLoseFocus(boolean canLoseFocus) { this.canLoseFocus = canLoseFocus; }
    public void setTextColor(int textColor) { this.textColor = textColor; }
    public void setTextColorUneditable(int textColorUneditable) { this.textColorUneditable = textColorUneditable; }

    public void setInvertHighlightedTextColor(boolean invertHighlightedTextColor) {
        this.invertHighlightedTextColor = invertHighlightedTextColor;
    }

    public void setBordered(boolean bordered) { this.bordered = bordered; }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        setValue(value);
    }

    public void setValue(String value) {
        this.value = value.length() > maxLength ? value.substring(0, maxLength) : value;
        moveCursorToEnd(false);
    }

    public String getValue() { return value; }
    /**
     * The select flag is ignored: no selection is kept in this stub.
     */
    public void moveCursorToEnd(boolean select) { cursor = value.length(); }
    public boolean canConsumeInput() { return isFocused(); }

    @Override
    public void setFocused(boolean focused) {
        if (canLoseFocus || focused) super.setFocused(focused);
    }

    /**
     * Only Backspace edits here; Minecraft also handles Delete, arrows, Home, End, copy and paste,
     * and typed characters.
     */
    @Override
    public boolean keyPressed(KeyEvent event) {
        if (!canConsumeInput() || event.key() != KEY_BACKSPACE) return false;
        if (cursor > 0) {
            value = value.substring(0, cursor - 1) + value.substring(cursor);
            cursor--;
        }
        return true;
    }

    /**
     * Text is drawn at the box's corner in textColor only, unlike Minecraft, which pads it 4
     * pixels when bordered and uses the uneditable colour.
     */
    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        if (bordered) graphics.blitSprite(RenderPipelines.GUI_TEXTURED, Identifier.withDefaultNamespace("widget/text_field"), x, y, width, height);
        graphics.text(font, value, x, y, textColor, true);
    }
}

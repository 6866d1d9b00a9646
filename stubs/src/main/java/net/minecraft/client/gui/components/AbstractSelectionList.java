// Stand-in for Minecraft: a column of equal rows, centred, without scrolling.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

/**
 * Rows sit from y with a 2-pixel inset and never scroll, unlike Minecraft's list, which scrolls
 * and keeps a selected entry.
 */
public abstract class AbstractSelectionList<E extends AbstractSelectionList.Entry<E>> extends AbstractWidget {
    protected final Minecraft minecraft;
    private final int itemHeight;
    private final List<E> children = new ArrayList<>();

    public AbstractSelectionList(Minecraft minecraft, int width, int height, int y, int itemHeight) {
        super(0, y, width, height, Component.empty());
        this.minecraft = minecraft;
        this.itemHeight = itemHeight;
    }

    public int getRowWidth() { return 220; }

    protected int addEntry(E entry) {
        children.add(entry);
        return children.size() - 1;
    }

    public List<E> children() { return children; }

    /**
     * Offers the click to each entry in turn, wherever it falls; Minecraft sends it only to the
     * entry under the mouse.
     */
    @Override
    public boolean mouseClicked(double mouseX, double mouseY) {
        for (E entry : children) {
            if (entry.mouseClicked(mouseX, mouseY)) return true;
        }
        return false;
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        int left = x + width / 2 - getRowWidth() / 2;
        for (int i = 0; i < children.size(); i++) {
            E entry = children.get(i);
            entry.contentX = left;
            entry.contentY = y + i * itemHeight + 2;
            entry.contentHeight = itemHeight - 4;
            boolean hovered = mouseX >= left && mouseX < left + getRowWidth() && mouseY >= entry.contentY && mouseY < entry.contentY + entry.contentHeight;
            entry.extractContent(graphics, mouseX, mouseY, hovered, partialTick);
        }
    }

    public abstract static class Entry<E extends Entry<E>> implements GuiEventListener {
        int contentX;
        int contentY;
        int contentHeight;

        public int getContentX() { return contentX; }
        public int getContentY() { return contentY; }
        public int getContentHeight() { return contentHeight; }

        public abstract void extractContent(GuiGraphicsExtractor graphics, int mouseX, int mouseY, boolean hovered, float partialTick);
    }
}

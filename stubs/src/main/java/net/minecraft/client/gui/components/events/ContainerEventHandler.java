// Stand-in for Minecraft: clicks go to the child under the mouse, keys to the focused child.
package net.minecraft.client.gui.components.events;

import java.util.List;
import net.minecraft.client.input.KeyEvent;

public interface ContainerEventHandler extends GuiEventListener {
    List<? extends GuiEventListener> children();

    GuiEventListener getFocused();

    void setFocused(GuiEventListener focused);

    boolean isDragging();

    void setDragging(boolean dragging);

    /**
     * Never sets dragging, unlike Minecraft, which starts dragging on a left click.
     */
    @Override
    default boolean mouseClicked(double mouseX, double mouseY) {
        for (GuiEventListener child : children()) {
            if (child.mouseClicked(mouseX, mouseY)) {
                setFocused(child);
                return true;
            }
        }
        return false;
    }

    @Override default boolean keyPressed(KeyEvent event) { return getFocused() != null && getFocused().keyPressed(event); }
}

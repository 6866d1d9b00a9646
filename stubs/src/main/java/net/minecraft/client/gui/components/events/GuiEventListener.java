// Stand-in for Minecraft.
package net.minecraft.client.gui.components.events;

import net.minecraft.client.input.KeyEvent;

public interface GuiEventListener {
    default boolean mouseClicked(double mouseX, double mouseY) { return false; }
    default boolean keyPressed(KeyEvent event) { return false; }
}

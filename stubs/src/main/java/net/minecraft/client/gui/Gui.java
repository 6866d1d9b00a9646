// Stand-in for Minecraft.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public class Gui {
    private final Minecraft minecraft;
    private Screen screen;

    public Gui(Minecraft minecraft) { this.minecraft = minecraft; }
    public Screen screen() { return screen; }

    public void setScreen(Screen screen) {
        this.screen = screen;
        // Screens get a fixed 427 by 240 size, not Minecraft's scaled window size.
        if (screen != null) screen.init(minecraft, 427, 240);
    }
}

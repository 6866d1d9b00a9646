// Stand-in for Minecraft: every character is 6 pixels wide.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Font {
    public final int lineHeight = 9;

    /**
     * Minecraft measures each glyph's own width instead.
     */
    public int width(Component text) { return text.getString().length() * 6; }
}

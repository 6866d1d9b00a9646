// Stand-in for Minecraft: chat text without styles.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Component {
    private final StringBuilder text;

    private Component(String text) { this.text = new StringBuilder(text); }
    public static Component literal(String text) { return new Component(text); }
    public static Component empty() { return new Component(""); }
    public static Component translatable(String key) { return new Component(key); }

    public Component append(Component sibling) {
        text.append(sibling.getString());
        return this;
    }

    /**
     * Ignores the style, unlike Minecraft, which applies the formatting.
     */
    public Component withStyle(ChatFormatting style) { return this; }
    public String getString() { return text.toString(); }
    @Override public String toString() { return getString(); }
}

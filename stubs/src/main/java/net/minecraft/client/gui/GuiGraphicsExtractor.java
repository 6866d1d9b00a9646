// Stand-in for Minecraft's renderer: records what is drawn, and loads each texture from the classpath.
package net.minecraft.client.gui;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class GuiGraphicsExtractor {
    public final List<String> drawn = new ArrayList<>();

    /**
     * Draws nothing: it only checks that the texture loads from the classpath and records its id,
     * where Minecraft renders it.
     */
    public void blit(String pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        try (InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + texture.getNamespace() + "/" + texture.getPath())) {
            if (in == null || ImageIO.read(in) == null) throw new IllegalStateException("Missing texture " + texture);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        drawn.add(texture.toString());
    }

    /**
     * Unlike blit, this never checks that the sprite exists.
     */
    public void blitSprite(String pipeline, Identifier sprite, int x, int y, int width, int height) {
        drawn.add(sprite.toString());
    }

    public void text(Font font, Component text, int x, int y, int color, boolean shadow) {
        text(font, text.getString(), x, y, color, shadow);
    }

    public void text(Font font, String text, int x, int y, int color, boolean shadow) { drawn.add(text); }
}

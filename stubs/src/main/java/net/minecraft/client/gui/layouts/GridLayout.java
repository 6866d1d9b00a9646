// Stand-in for Minecraft: widgets laid out in rows of a set number of columns.
package net.minecraft.client.gui.layouts;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.client.gui.components.AbstractWidget;

public class GridLayout {
    private final List<AbstractWidget> children = new ArrayList<>();

    public RowHelper createRowHelper(int columns) { return new RowHelper(columns); }
    public void visitWidgets(Consumer<AbstractWidget> visitor) { children.forEach(visitor); }

    public class RowHelper {
        private final int columns;

        RowHelper(int columns) {
            this.columns = columns;
        }

        /**
         * Sets only y, at a 24-pixel pitch, at once; Minecraft positions children when the layout
         * is arranged.
         */
        public <T extends AbstractWidget> T addChild(T child) {
            child.setY(children.size() / columns * 24);
            children.add(child);
            return child;
        }
    }
}

// Stand-in for Minecraft: each press moves to the next value.
package net.minecraft.client.gui.components;

import java.util.List;
import java.util.function.Function;
import net.minecraft.network.chat.Component;

public class CycleButton<T> extends AbstractWidget {
    private final List<T> values;
    private final Function<T, Component> valueText;
    private final Component name;
    private final boolean onlyValue;
    private final OnValueChange<T> onValueChange;
    private int index;

    private CycleButton(int x, int y, int width, int height, Component name, Builder<T> builder, OnValueChange<T> onValueChange) {
        super(x, y, width, height, name);
        this.values = builder.values;
        this.valueText = builder.valueText;
        this.name = name;
        this.onlyValue = builder.onlyValue;
        this.onValueChange = onValueChange;
        this.index = values.indexOf(builder.initialValue);
        updateMessage();
    }

    public static Builder<Boolean> onOffBuilder(boolean initialValue) {
        // Fixed English ON and OFF labels here; Minecraft uses its translated option texts.
        return new Builder<>(List.of(true, false), value -> Component.literal(value ? "ON" : "OFF"), initialValue);
    }

    public T getValue() { return values.get(index); }

    /**
     * Always steps forward, unlike Minecraft, where holding Shift steps back.
     */
    @Override
    public void onPress() {
        index = (index + 1) % values.size();
        updateMessage();
        onValueChange.onValueChange(this, getValue());
    }

    private void updateMessage() {
        Component value = valueText.apply(getValue());
        setMessage(onlyValue ? value : Component.literal(name.getString() + ": ").append(value));
    }

    public interface OnValueChange<T> {
        void onValueChange(CycleButton<T> button, T value);
    }

    public static class Builder<T> {
        private final List<T> values;
        private final Function<T, Component> valueText;
        private final T initialValue;
        private boolean onlyValue;

        private Builder(List<T> values, Function<T, Component> valueText, T initialValue) {
            this.values = values;
            this.valueText = valueText;
            this.initialValue = initialValue;
        }

        public Builder<T> displayOnlyValue() {
            onlyValue = true;
            return this;
        }

        public CycleButton<T> create(int x, int y, int width, int height, Component name, OnValueChange<T> onValueChange) {
            return new CycleButton<>(x, y, width, height, name, this, onValueChange);
        }
    }
}

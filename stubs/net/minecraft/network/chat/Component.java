// Stand-in for the game's chat component and its style.
package net.minecraft.network.chat;

import java.util.*;
import java.util.function.*;

public class Component {
    public final List<Component> siblings = new ArrayList<>();
    public Style style = Style.EMPTY;
    private final String text;

    private Component(String text) {
        this.text = text;
    }

    public static Component literal(String text) {
        return new Component(text);
    }

    public Component append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public Component withStyle(UnaryOperator<Style> change) {
        style = change.apply(style);
        return this;
    }

    public String getString() {
        return text + String.join("", siblings.stream().map(Component::getString).toList());
    }

    /**
     * Keeps only click event, underline and colour, unlike the game's Style, which also holds
     * bold, italic, hover event, font and more.
     */
    public record Style(ClickEvent clickEvent, boolean underlined, Integer color) {
        public static final Style EMPTY = new Style(null, false, null);

        public Style withClickEvent(ClickEvent event) {
            return new Style(event, underlined, color);
        }

        public Style withUnderlined(boolean on) {
            return new Style(clickEvent, on, color);
        }

        public Style withColor(int rgb) {
            return new Style(clickEvent, underlined, rgb);
        }
    }
}

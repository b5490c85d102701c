// Stand-in for the game's chat text, written from the mod's calls.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only a colour, where the game's text keeps a whole Style.
 */
public class StringTextComponent {
    private final String text;
    public final List<StringTextComponent> siblings = new ArrayList<>();
    public TextFormatting color;

    public StringTextComponent(String text) {
        this.text = text;
    }

    public StringTextComponent func_240699_a_(TextFormatting color) {
        this.color = color;
        return this;
    }

    public StringTextComponent func_230529_a_(StringTextComponent sibling) {
        siblings.add(sibling);
        return this;
    }

    public String getString() {
        StringBuilder plain = new StringBuilder(text);
        for (StringTextComponent sibling : siblings) plain.append(sibling.getString());
        return plain.toString();
    }
}

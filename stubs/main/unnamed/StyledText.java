// Stands in for Compose UI text's AnnotatedString: the text and its styled ranges (null for plain text).
package unnamed;

import java.util.List;

public final class StyledText implements CharSequence {
    public final String text;
    public final List ranges;

    public StyledText(String text, List ranges) {
        this.text = text;
        this.ranges = ranges;
    }

    public StyledText(String text) {
        this(text, null);
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return new StyledText(text.substring(start, end), StyledTexts.rangesBetween(this, start, end, null));
    }

    @Override
    public String toString() {
        return text;
    }
}

/*
 * Accumulates plain text in a StringBuilder and keeps a list of mutable styled ranges whose
 * offsets are shifted to their position in that buffer. Text arrives through the constructor,
 * appendSpanned and the Appendable methods. StyledText inputs bring their ranges along, while
 * other CharSequences and single chars add text only. build copies every range into a new
 * StyledText over the accumulated string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a {@link StyledText} by appending text together with its styled ranges.
 */
public final class SpannedBuilder implements Appendable
{
    public final StringBuilder buffer;
    /**
     * MutableStyledRange entries with offsets relative to the whole buffer, kept in the order they
     * were appended.
     */
    public final ArrayList spans;

    public SpannedBuilder(final StyledText text) {
        this.buffer = new StringBuilder(16);
        this.spans = new ArrayList();
        this.appendSpanned(text);
    }

    public final void appendSpanned(final StyledText spanned) {
        // Offsets are shifted by the buffer length taken before the append: with "ab" already
        // present, a range from 0 to 3 of the appended text becomes 2 to 5.
        final int offset = this.buffer.length();
        this.buffer.append(spanned.text);
        final List spans = spanned.ranges;
        if (spans != null) {
            final int counted = spans.size();

            for(int i = 0; i < counted; ++i) {
                final StyledRange src = (StyledRange)spans.get(i);
                final MutableStyledRange dest = new MutableStyledRange(src.item, src.start + offset, src.end + offset, src.tag);
                this.spans.add(dest);
            }
        }

    }

    public final StyledText build() {
        final StringBuilder buffer = this.buffer;
        final String text = buffer.toString();
        final ArrayList spans = this.spans;
        final ArrayList ranges = new ArrayList(spans.size());
        final int counted = spans.size();

        for(int i = 0; i < counted; ++i) {
            final MutableStyledRange item = (MutableStyledRange)spans.get(i);
            // A range whose end is still Integer.MIN_VALUE is treated as open and is closed at the
            // current text length.
            int end = buffer.length();
            if (item.end != Integer.MIN_VALUE) {
                end = item.end;
            }

            if (end == Integer.MIN_VALUE) {
                Checks.illegalState("Item.end should be set first");
            }

            ranges.add(new StyledRange(item.item, item.start, end, item.tag));
        }

        return new StyledText(text, ranges);
    }

    @Override
    public Appendable append(CharSequence csq) {
        if (csq instanceof StyledText) {
            this.appendSpanned((StyledText)csq);
        } else {
            // StringBuilder appends the text "null" for a null argument, and no ranges are added.
            this.buffer.append(csq);
        }

        return this;
    }

    @Override
    public Appendable append(CharSequence csq, int start, int end) {
        if (csq instanceof StyledText) {
            final StyledText styled = (StyledText)csq;
            final int length = this.buffer.length();
            this.buffer.append(styled.text, start, end);
            // Only the ranges that StyledTexts.rangesBetween reports for start to end are copied,
            // each shifted by the buffer length taken before the append.
            final List spans = StyledTexts.rangesBetween(styled, start, end, null);
            if (spans != null) {
                final int counted = spans.size();

                for(int i = 0; i < counted; ++i) {
                    final StyledRange src = (StyledRange)spans.get(i);
                    final MutableStyledRange dest = new MutableStyledRange(src.item, src.start + length, src.end + length, src.tag);
                    this.spans.add(dest);
                }
            }
        } else {
            this.buffer.append(csq, start, end);
        }

        return this;
    }

    @Override
    public Appendable append(char c) {
        this.buffer.append(c);
        return this;
    }
}

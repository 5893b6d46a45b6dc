// Stands in for AnnotatedString.Builder's MutableRange: a range whose end may still be open
// (Integer.MIN_VALUE) while the builder appends.
package unnamed;

public final class MutableStyledRange {
    public final Object item;
    public int start, end;
    public final String tag;

    public MutableStyledRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }
}

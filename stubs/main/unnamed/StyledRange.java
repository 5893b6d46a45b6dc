// Stands in for Compose UI text's AnnotatedString.Range: an item (a style or an annotation) over start..end.
package unnamed;

public final class StyledRange {
    public final Object item;
    public final int start, end;
    public final String tag;

    public StyledRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }
}

// Stands in for Compose UI text's AnnotatedString helpers.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class StyledTexts {
    private StyledTexts() {
    }

    /**
     * The ranges of text that meet start..end (and that the filter, if any, accepts), cut to it and
     * counted from start; null when the text has no ranges.
     */
    public static List rangesBetween(StyledText text, int start, int end, Function1 filter) {
        if (text.ranges == null) {
            return null;
        }
        ArrayList out = new ArrayList();
        for (Object o : text.ranges) {
            StyledRange r = (StyledRange) o;
            boolean meets = Math.max(start, r.start) < Math.min(end, r.end) || start <= r.start && r.end <= end;
            if (meets && (filter == null || (Boolean) filter.invoke(r.item))) {
                out.add(new StyledRange(r.item, Math.max(start, r.start) - start, Math.min(end, r.end) - start, r.tag));
            }
        }
        return out;
    }
}

package unnamed;

import java.util.Arrays;
import java.util.List;

/** Size preset of an extended (virtual) display; stored by name. */
public enum ExtendPreset {
    COMPACT,
    STANDARD,
    LARGE;

    public static final List<ExtendPreset> ENTRIES = Arrays.asList(values());
}

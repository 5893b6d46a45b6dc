package unnamed;

import java.util.Arrays;
import java.util.List;

/** Stream quality setting; key is the stored value. */
public enum StreamQuality {
    AUTO("auto"),
    HIGH("high"),
    MEDIUM("medium"),
    LOW("low");

    public static final List<StreamQuality> ENTRIES = Arrays.asList(values());
    public final String key;

    StreamQuality(String key) {
        this.key = key;
    }
}

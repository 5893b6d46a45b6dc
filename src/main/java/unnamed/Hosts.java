package unnamed;

import java.util.Locale;

/** Host ids compare trimmed and in lower case. */
public final class Hosts {
    private Hosts() {
    }

    public static String normalize(String hostId) {
        return hostId.trim().toLowerCase(Locale.ROOT);
    }
}

package unnamed;

import kotlin.jvm.functions.Function0;

/** The last notice sent to the Mac and when; guarded by its own monitor. */
public final class NoticeCache {
    public final Function0 clock;
    public String notice;
    public Object pending;
    public long lastUpdate;

    public NoticeCache(Function0 clock) {
        this.clock = clock;
    }
}

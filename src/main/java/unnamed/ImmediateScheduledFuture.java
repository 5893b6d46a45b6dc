package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ImmediateScheduledFuture extends FutureBase implements ScheduledFuture {
    @Override
    public final int compareTo(Object obj) {
        // The cast rejects arguments that are not Delayed.
        Delayed delayed = (Delayed) obj;
        // Always sorts ahead of any other Delayed, including itself.
        return -1;
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        // Zero in every unit.
        return 0;
    }


    public ImmediateScheduledFuture(Object value, byte kind) {
        super(value, kind);
    }
}

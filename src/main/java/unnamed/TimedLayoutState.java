package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

/**
 * State record pairing a layout snapshot with its time.
 */
public final class TimedLayoutState extends StateRecord {
   public LayoutSnapshot layout;
   public long time;
}

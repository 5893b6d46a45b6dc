/*
 * Snapshot state record pairing a LayoutSnapshot with a time; create gives an empty record and
 * assign copies both fields from another.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

public final class TimedLayoutState extends StateRecord {
   public LayoutSnapshot layout;
   public long time;

   @Override
   public StateRecord create() {
      return new TimedLayoutState();
   }

   @Override
   public void assign(StateRecord value) {
      TimedLayoutState other = (TimedLayoutState) value;
      this.layout = other.layout;
      this.time = other.time;
   }
}

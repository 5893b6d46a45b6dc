package unnamed;

/**
 * State record pairing a layout snapshot with its time.
 */
public final class TimedLayoutState extends StateRecord {
   public LayoutSnapshot layout;
   public long time;
}

/*
 * Declares one feature constant with the array that lists it, plus helpers that compare pointer
 * ids or print them as raw longs.
 */
package unnamed;

public abstract class PointerId {
   public static final Feature CLIENT_TELEMETRY = new Feature("CLIENT_TELEMETRY", 1L);
   public static final Feature[] ALL = {PointerId.CLIENT_TELEMETRY};

   public static final boolean pointerIdEquals(long pointerId, long other) {
      // Ids are plain longs, so equality is a value comparison.
      return pointerId == other;
   }

   public static String pointerIdToString(long pointerId) {
      return "PointerId(value=" + pointerId + ")";
   }
}

package unnamed;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Set;

/**
 * Maps Priority values to fixed integers and back. The static block fills the forward map first
 * and then derives the reverse table from it, so the two hold the same pairs. For example,
 * toValue(HIGHEST) gives 2 and fromValue(2) gives HIGHEST.
 */
public abstract class PriorityMapping {
   public static final SparseArray valueToPriority = new SparseArray<>();
   public static final HashMap priorityToValue = new HashMap<>();

   static {
      priorityToValue.put(Priority.DEFAULT, 0);
      priorityToValue.put(Priority.VERY_LOW, 1);
      priorityToValue.put(Priority.HIGHEST, 2);
      // HashMap key order is not fixed. SparseArray.append still stores keys that arrive out of
      // order correctly, just more slowly.
      for (Priority priority : (Set<Priority>) priorityToValue.keySet()) {
         valueToPriority.append((Integer) priorityToValue.get(priority), priority);
      }
   }

   public static int toValue(Priority priority) {
      Integer value = (Integer)priorityToValue.get(priority);
      if (value != null) {
         return value;
      }
      // The return of 0 below is only reached if this call returns.
      Checks.illegalArgument(priority, "PriorityMapping is missing known Priority value ");
      return 0;
   }

   public static Priority fromValue(int value) {
      Priority priority = (Priority) valueToPriority.get(value);
      if (priority != null) {
         return priority;
      }
      // The null return is only reached if this call returns. For example, fromValue(5) lands
      // here.
      Checks.illegalArgument(DataClassSupport.concat("Unknown Priority for value ", value));
      return null;
   }
}

/*
 * Pairs an activity-result callback with its contract as two final fields set once in the
 * constructor.
 */
package unnamed;

public final class CallbackAndContract {
   public final ActivityResultCallback callback;
   public final ActivityResultContract contract;

   public CallbackAndContract(ActivityResultCallback callback, ActivityResultContract contract) {
      super();
      this.callback = callback;
      this.contract = contract;
   }
}

package unnamed;

public final class CallbackAndContract {
   public final StateHolder2 callback;
   public final ActivityResultContract contract;

   public CallbackAndContract(StateHolder2 callback, ActivityResultContract contract) {
      super();
      this.callback = callback;
      this.contract = contract;
   }
}

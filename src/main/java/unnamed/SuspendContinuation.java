package unnamed;

public final class SuspendContinuation extends p80 {
   public Object input;
   public Object result;
   public int label;
   public final z3 owner;

   public SuspendContinuation(z3 owner, o80 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object s(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return this.owner.k(null, this);
   }
}

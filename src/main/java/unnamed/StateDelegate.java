package unnamed;

public final class StateDelegate extends as1 implements cb1 {
   @Override
   public final wa1 e() {
      nc2.a.getClass();
      return this;
   }

   @Override
   public final Object a() {
      return get();
   }

   @Override
   public final Object get() {
      return ((is1)U).getValue();
   }

   public StateDelegate(Object receiver, Class ownerClass, String name, String signature, int flags) {
      super(receiver, ownerClass, name, signature, flags);
   }
}

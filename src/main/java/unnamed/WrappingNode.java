package unnamed;

public final class WrappingNode extends ys0 {
   public final lt delegate;
   public final wr options;

   public WrappingNode(lt delegate, wr options) {
      super(delegate);
      this.delegate = delegate;
      this.options = options;
      options.l();
      Boolean fallback = Boolean.FALSE;
      options.c(wr.e, fallback);
      options.c(wr.f, fallback);
   }

   @Override
   public final boolean R() {
      return T.R();
   }

   @Override
   public final boolean h() {
      return T.h();
   }

   @Override
   public final lt s() {
      return this.delegate;
   }
}

package unnamed;

public interface OffsetProvider {
   /**
    * Sizes and the returned offset are passed as longs.
    */
   long provideOffset(AnchorBounds bounds, long availableSize, Direction scope, long contentSize);
}

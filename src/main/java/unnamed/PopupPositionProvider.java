package unnamed;

public interface PopupPositionProvider {
   /**
    * Sizes and the returned offset are passed as longs.
    */
   long calculatePosition(AnchorBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize);
}

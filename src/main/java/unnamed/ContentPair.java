package unnamed;

public final class ContentPair {
   public final StateHolder2 first;
   public final ValueCodec second;

   public ContentPair(StateHolder2 first, ValueCodec second) {
      super();
      this.first = first;
      this.second = second;
   }
}

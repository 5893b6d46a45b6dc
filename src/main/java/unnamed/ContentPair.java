package unnamed;

public final class ContentPair {
   public final StateHolder2 first;
   public final ActivityResultContract second;

   public ContentPair(StateHolder2 first, ActivityResultContract second) {
      super();
      this.first = first;
      this.second = second;
   }
}

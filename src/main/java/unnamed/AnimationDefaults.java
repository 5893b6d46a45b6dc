package unnamed;

public interface AnimationDefaults {

   /**
    * As an interface field this is implicitly public static final and shared by every implementer.
    */
   c10 DefaultSpec = c10.j0;
}

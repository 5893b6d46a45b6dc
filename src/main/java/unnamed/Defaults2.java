package unnamed;

/**
 * All uses share this one SaveState instance.
 */
public abstract class Defaults2 {
    public static final SaveState DEFAULT_SPEC = new SaveState((byte) 1);
}

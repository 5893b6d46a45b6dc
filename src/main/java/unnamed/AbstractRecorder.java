package unnamed;

/**
 * Declares no members; everything comes from AbstractBase.
 */
public abstract class AbstractRecorder extends AbstractBase {
}

package unnamed;

/**
 * Declares nothing of its own. Subclasses supply all of AnimationSource.
 */
public abstract class BaseAnimator implements AnimationSource {
}

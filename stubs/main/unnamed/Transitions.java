// Stands in for Compose animation's fadeIn, fadeOut and shrinkVertically.
package unnamed;

public final class Transitions {
    private Transitions() {
    }

    /** fadeIn(animationSpec, initialAlpha); mask bits default both. */
    public static EnterTransition fadeIn(AnimationSpecs.Spec spec, int mask) {
        return new EnterTransition(new TransitionData(0f, null, null, null, null, 0xe));
    }

    public static ExitTransition fadeOut(AnimationSpecs.Spec spec, int mask) {
        return new ExitTransition(new TransitionData(0f, null, null, null, null, 0xe));
    }

    /** shrinkVertically() with its defaults: towards the bottom edge. */
    public static ExitTransition shrink() {
        return new ExitTransition(new TransitionData(null, null, new ChangeSize(new Alignment(0, 1), null, null, true), null, null, 0xb));
    }
}

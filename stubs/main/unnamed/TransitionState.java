// Stands in for Compose animation's Transition of an enter/exit state (nothing animates here).
package unnamed;

public final class TransitionState {
    /** The state the transition heads for. */
    public Object targetState;
}

/*
 * Modifier element holding a transition, a veil animation, enter and exit transitions and a
 * transform state. create builds a VeilNode from four of them, and update writes the same four
 * onto an existing node; the transition is used only in equality, hashing and toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class VeilModifierElement extends ModifierElement {
    public final TransitionState transition;
    public final VeilAnimation veilAnimation;
    public final EnterTransition enter;
    public final ExitTransition exit;
    public final TransformState mutableTransformState;

    public VeilModifierElement(TransitionState transition, VeilAnimation veilAnimation, EnterTransition enter, ExitTransition exit, TransformState mutableTransformState) {
        this.transition = transition;
        this.veilAnimation = veilAnimation;
        this.enter = enter;
        this.exit = exit;
        this.mutableTransformState = mutableTransformState;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof VeilModifierElement)) return false;
        VeilModifierElement element = (VeilModifierElement) object;
        // transition and mutableTransformState are compared by identity, veilAnimation and exit
        // with null-tolerant areEqual, and enter with its own equals, which throws if this enter
        // is null.
        if (transition != element.transition) return false;
        if (!Intrinsics.areEqual(veilAnimation, element.veilAnimation)) return false;
        if (!enter.equals(element.enter)) return false;
        if (!Intrinsics.areEqual(exit, element.exit)) return false;
        if (mutableTransformState != element.mutableTransformState) return false;
        return true;
    }

    @Override
    public ModifierNode create() {
        // The transition is not given to the node.
        VeilNode node = new VeilNode();
        node.animation = this.veilAnimation;
        node.enter = this.enter;
        node.exit = this.exit;
        node.transformState = this.mutableTransformState;
        return node;
    }

    @Override
    public void update(ModifierNode modifierNode) {
        VeilNode node = (VeilNode) modifierNode;
        // Throws on a null node before any field is written, so a node is never left partly
        // updated.
        node.getClass();
        node.animation = this.veilAnimation;
        node.enter = this.enter;
        node.exit = this.exit;
        node.transformState = this.mutableTransformState;
    }

    @Override
    public int hashCode() {
        // Throws if any hashed field is null. enter and exit contribute through their data.
        int result = veilAnimation.hashCode() + transition.hashCode() * 31;
        result = (31 * result) + enter.data.hashCode();
        result = (31 * result) + exit.data.hashCode();
        result = (31 * result) + mutableTransformState.hashCode();
        return result;
    }

    public String toString() {
        return "VeilModifierElement(transition=" + transition + ", veilAnimation=" + veilAnimation + ", enter=" + enter + ", exit=" + exit + ", mutableTransformState=" + mutableTransformState + ")";
    }
}

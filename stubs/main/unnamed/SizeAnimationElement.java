// Stands in for Compose animation's animateContentSize element: the size follows the content at
// once (the spring is not played).
package unnamed;

public final class SizeAnimationElement extends SimpleElement {
    public final AnimationSpecs.Spec animationSpec;

    public SizeAnimationElement(AnimationSpecs.Spec animationSpec) {
        this.animationSpec = animationSpec;
    }
}

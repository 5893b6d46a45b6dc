// Stands in for Compose animation's easing lambdas (the kind picks one); only its constructor is used.
package unnamed;

public final class EasingFunction {
    public final byte kind;

    public EasingFunction(byte kind) {
        this.kind = kind;
    }
}

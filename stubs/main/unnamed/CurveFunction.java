// Stands in for Compose animation's curve lambdas (the kind picks one); only its constructor is used.
package unnamed;

public final class CurveFunction {
    public final byte kind;

    public CurveFunction(byte kind) {
        this.kind = kind;
    }
}

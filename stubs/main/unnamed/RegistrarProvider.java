// Stands in for the firebase-components lambda (kind 4) that provides a discovered ComponentRegistrar
// by its class name; only its constructor is used.
package unnamed;

public final class RegistrarProvider {
    public final String className;

    public RegistrarProvider(String className, byte kind) {
        this.className = className;
    }
}

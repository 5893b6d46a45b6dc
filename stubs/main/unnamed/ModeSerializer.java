// Stands in for the kotlinx-serialization lambdas that make an enum's serializer (the kind picks one); only its constructor is used.
package unnamed;

public final class ModeSerializer {
    public final byte kind;

    public ModeSerializer(byte kind) {
        this.kind = kind;
    }
}

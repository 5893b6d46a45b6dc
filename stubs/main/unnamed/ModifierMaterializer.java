// Stands in for Compose UI's ComposedModifier materialize(): no composed modifiers here, so the chain is kept.
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }
}

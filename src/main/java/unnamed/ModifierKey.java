package unnamed;

/** A modifier chip: tapping it latches the modifier for the next key, again locks it, again releases it. */
public final class ModifierKey implements KeyEntry {
    public final KeyModifier modifier;
    public final String label;

    public ModifierKey(KeyModifier modifier, String label) {
        this.modifier = modifier;
        this.label = label;
    }
}

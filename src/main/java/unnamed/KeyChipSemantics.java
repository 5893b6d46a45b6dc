package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Tag 18: a key chip's semantics: its description, or its text when it has none. */
public final class KeyChipSemantics implements Function1 {
    public final String text;
    public final String description;
    public final byte tag;

    public KeyChipSemantics(String text, String description, byte tag) {
        this.text = text;
        this.description = description;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object semantics) {
        ((Semantics) semantics).contentDescription = description != null ? description : text;
        return Unit.INSTANCE;
    }
}

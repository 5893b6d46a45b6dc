/*
 * Draws a text button whose label is a remembered DialogTextContent with tag 2, so the label is
 * drawn in the theme's primary colour by that class's three-argument invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A dialog's dismiss (tag 0) or confirm (tag 1) button: a text button with its label. */
public final class DialogButtonContent implements Function2 {
    public final ValueProvider onClick;
    public final String label;
    public final byte tag;

    public DialogButtonContent(ValueProvider onClick, String label, byte tag) {
        this.onClick = onClick;
        this.label = label;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        TextButtons.textButton(onClick, null, false, null, null, null, ComposableLambda.remember(-1862134501, new DialogTextContent(label, (byte) 2), c), c,
                0x30000000, 510);
        return Unit.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        // The click action is compared by identity and the label by value. The tag plays no part,
        // so a dismiss and a confirm with the same action and label count as equal.
        return other instanceof DialogButtonContent && ((DialogButtonContent) other).onClick == onClick && ((DialogButtonContent) other).label.equals(label);
    }

    @Override
    public final int hashCode() {
        return onClick.hashCode() * 31 + label.hashCode();
    }
}

/*
 * Draws one line of dialog text, styled according to which invoke the caller uses. The
 * two-argument form reads the theme's typography and colour scheme from the composition and draws
 * in the content colour. The three-argument form draws in the primary colour for a button's row.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** A dialog's title (tag 0), message (tag 1) or button label (tag 2, in the button's row). */
public final class DialogTextContent implements Function2, Function3 {
    public final String text;
    public final byte tag;

    public DialogTextContent(String text, byte tag) {
        this.text = text;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        TypographySet type = (TypographySet) c.consume(TypographyLocals.TYPOGRAPHY);
        // Tag 0 takes the heading style and any other tag the body style, so tag 1, a message, is
        // drawn as body text.
        TextLabel.text(text, null, ((ColorScheme) c.consume(ThemeDefaults.COLOR_SCHEME)).content, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                tag == 0 ? type.heading : type.body, c, 0, 0, 131066);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        TextLabel.text(text, null, ((ColorScheme) ((Composer) composer).consume(ThemeDefaults.COLOR_SCHEME)).primary, 0L, null, null, 0L, null, 0L, 0, false,
                0, 0, null, (Composer) composer, 0, 0, 131066);
        return Unit.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and hashCode both use text and tag, so equal instances always hash alike.
        return other instanceof DialogTextContent && ((DialogTextContent) other).text.equals(text) && ((DialogTextContent) other).tag == tag;
    }

    @Override
    public final int hashCode() {
        return text.hashCode() * 31 + tag;
    }
}

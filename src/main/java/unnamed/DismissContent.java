/*
 * On each call, builds a fresh DialogButtonContent labelled "Cancel" that clicks through a
 * StateSetter over the captured state. It then draws that button at once with the same composer
 * and flags.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

/** Tag 4: the exit dialog's "Cancel", which closes it. */
public final class DismissContent implements Function2 {
    public final MutableState state;
    public final byte tag;

    public DismissContent(MutableState state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return new DialogButtonContent(new StateSetter(state, (byte) 23), "Cancel", (byte) 0).invoke(composer, changed);
    }
}

// Stands in for the toggleable node TypedTask kind 26 flips: the checked state and the change callback.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SwitchNode {
    public boolean checked;
    public Function1 callback;
}

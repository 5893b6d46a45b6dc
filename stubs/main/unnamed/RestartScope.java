// Stands in for Compose's ScopeUpdateScope as the screens use it: a field that the restart block is put in.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RestartScope {
    /** Called with (Composer, changed flags) when the runtime recomposes the scope. */
    public Function2 block;
}

/*
 * Function type that exposes a single int count through getCount.
 */
package unnamed;

import kotlin.Function;

public interface CountProvider extends Function {
    int getCount();
}

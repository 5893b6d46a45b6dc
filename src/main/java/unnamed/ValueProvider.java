/*
 * Function type whose provide call returns a value of any type, possibly null.
 */
package unnamed;

import kotlin.Function;

public interface ValueProvider extends Function {
    Object provide();
}

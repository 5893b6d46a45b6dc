/*
 * Callback interface that receives a LinkedHashSet of any element type.
 */
package unnamed;

import java.util.LinkedHashSet;

public interface SetConsumer {
    void accept(LinkedHashSet<?> value);
}

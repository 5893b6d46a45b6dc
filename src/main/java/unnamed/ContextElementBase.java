package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Declares nothing of its own. Subclasses supply all of CoroutineContext.Element.
 */
public abstract class ContextElementBase implements CoroutineContext.Element {
}

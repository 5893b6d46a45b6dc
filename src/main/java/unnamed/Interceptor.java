package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Adds no members beyond those of CoroutineContext.Element.
 */
public interface Interceptor extends CoroutineContext.Element {}

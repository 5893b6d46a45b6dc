package unnamed;

/**
 * Adds no members beyond those of ContextElement.
 */
public interface Interceptor extends ContextElement {}

package unnamed;

/**
 * Adds no members and behaves exactly as Interceptor.
 */
public final class NoOpInterceptor extends Interceptor {}

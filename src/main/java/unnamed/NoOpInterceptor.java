/*
 * A subtype of Interceptor that declares no members of its own.
 */
package unnamed;

public interface NoOpInterceptor extends Interceptor {}

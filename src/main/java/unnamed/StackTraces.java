/*
 * Provides one shared zero-length StackTraceElement array for reuse.
 */
package unnamed;

public abstract class StackTraces {

    public static final StackTraceElement[] EMPTY_TRACES = new StackTraceElement[0];

}

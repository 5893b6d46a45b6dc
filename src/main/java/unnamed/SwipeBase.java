/*
 * Abstract Gesture base that declares no members of its own.
 */
package unnamed;

public abstract class SwipeBase implements Gesture {}

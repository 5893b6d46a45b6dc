package unnamed;

/**
 * Adds no members to ScrollSource. It only provides a distinct type.
 */
public interface ScrollableHost extends ScrollSource {
}

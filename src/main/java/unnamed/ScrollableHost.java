package unnamed;

/**
 * Adds no members to ScrollOrigin. It only provides a distinct type.
 */
public interface ScrollableHost extends ScrollOrigin {
}

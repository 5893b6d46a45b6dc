package unnamed;

/** What the fingers on the remote surface are doing; null when none are down. */
public interface GestureState {
}

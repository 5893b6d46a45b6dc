// Stands in for Compose foundation's MutableInteractionSource: nothing emits press, focus or hover
// interactions here (no ripple, no indication).
package unnamed;

public final class InteractionSource {
}

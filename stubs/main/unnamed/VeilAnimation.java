// Stands in for the animation of Compose animation's enter/exit "veil" (nothing animates here).
package unnamed;

public final class VeilAnimation {
}

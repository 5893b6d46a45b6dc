// Stands in for material3's RippleAlpha.
package unnamed;

public final class RippleAlpha {
}

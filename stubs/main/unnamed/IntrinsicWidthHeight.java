// Stands in for Compose UI's IntrinsicWidthHeight (which dimension a default intrinsic query asks for).
package unnamed;

public enum IntrinsicWidthHeight {
    Width, Height
}

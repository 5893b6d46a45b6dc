// Stands in for Compose foundation's IntrinsicSize.
package unnamed;

public enum IntrinsicSize {
    Min, Max
}

// Stands in for ML Kit's log event stage enum (only the stage this code names).
package unnamed;

public enum Stage {
    INPUT_IMAGE_CONSTRUCTION
}

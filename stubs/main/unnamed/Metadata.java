// Stands in for the ML Kit model metadata in a log event: its label.
package unnamed;

public final class Metadata {
    public String label;
}

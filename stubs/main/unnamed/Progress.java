// Stands in for the ML Kit log event's details: the pipeline stage and the model metadata.
package unnamed;

public final class Progress {
    public Stage stage;
    public Metadata metadata;
}

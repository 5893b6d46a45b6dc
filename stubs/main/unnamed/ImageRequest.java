// Stands in for an ML Kit log event being built: its progress and, once filled, its request builder.
package unnamed;

public final class ImageRequest {
    public Progress progress;
    public RequestBuilder builder;
}

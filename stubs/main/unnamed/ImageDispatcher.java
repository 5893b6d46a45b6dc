// Stands in for ML Kit's dispatcher of built log events.
package unnamed;

public interface ImageDispatcher {
    void dispatch(ImageRequest request);
}

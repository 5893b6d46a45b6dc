package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for ML Kit's ModelResource: a model made once by its factory, before the first task that needs it. */
public final class ModelResource {
    public final AtomicBoolean initialized = new AtomicBoolean();
    public final Factory factory;
    public Object value;

    public ModelResource(Factory factory) {
        this.factory = factory;
    }

    /** Makes the model. */
    public interface Factory {
        Object create();
    }
}

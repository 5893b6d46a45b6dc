// Stands in for ML Kit's per-library event logger: app name and version, the instance id (a task, with
// a fallback source), the logging options, the dispatcher of built events, and the cached language tags.
package unnamed;

import java.util.function.Supplier;

public abstract class ImageContext {
    public static ArrayBackedList cachedLanguages;
    public String appName;
    public String appVersion;
    public Task lookup;
    public Supplier<String> fallback;
    public Object options;
    public ImageDispatcher dispatcher;
}

// Stands in for ML Kit's system info builder of a log event: app, languages, instance id, options.
package unnamed;

public final class RequestBuilder {
    public String appName;
    public String appVersion;
    public ArrayBackedList languages;
    public boolean enabled;
    public String description;
    public String source;
    public String owner;
    public int level;
    public Object options;

    public RequestBuilder(int flags) {
    }
}

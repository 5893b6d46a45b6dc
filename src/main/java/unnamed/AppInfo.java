/*
 * Immutable record of one running Mac app, as carried in AppsMessage's list; the constructor
 * stores each value as given, with no parsing or checks.
 */
package unnamed;

/** One running app on the Mac. */
public final class AppInfo {
    public final int pid;
    public final String name;
    public final String bundle;
    public final boolean active;
    public final boolean hidden;
    public final String icon;

    public AppInfo(int pid, String name, String bundle, boolean active, boolean hidden, String icon) {
        this.pid = pid;
        this.name = name;
        this.bundle = bundle;
        this.active = active;
        this.hidden = hidden;
        this.icon = icon;
    }
}

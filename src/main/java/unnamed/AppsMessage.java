/*
 * Wraps the Mac's running-app list as a ServerMessage, storing the given list reference.
 */
package unnamed;

import java.util.List;

/** The Mac's running apps. */
public final class AppsMessage implements ServerMessage {
    public final List<AppInfo> list;

    public AppsMessage(List<AppInfo> list) {
        this.list = list;
    }
}

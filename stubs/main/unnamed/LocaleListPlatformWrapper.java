// Stands in for androidx core's LocaleListPlatformWrapper: the platform LocaleList.
package unnamed;

import android.os.LocaleList;

public final class LocaleListPlatformWrapper {
    public final LocaleList locales;

    public LocaleListPlatformWrapper(LocaleList locales) {
        this.locales = locales;
    }
}

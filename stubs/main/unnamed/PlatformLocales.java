// Stands in for androidx core's LocaleListPlatformWrapper: the platform LocaleList.
package unnamed;

import android.os.LocaleList;

public final class PlatformLocales {
    public final LocaleList locales;

    public PlatformLocales(LocaleList locales) {
        this.locales = locales;
    }
}

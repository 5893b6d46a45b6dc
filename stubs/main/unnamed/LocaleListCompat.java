// Stands in for androidx core's LocaleListCompat: its platform implementation.
package unnamed;

public final class LocaleListCompat {
    public final LocaleListPlatformWrapper impl;

    public LocaleListCompat(LocaleListPlatformWrapper impl) {
        this.impl = impl;
    }
}

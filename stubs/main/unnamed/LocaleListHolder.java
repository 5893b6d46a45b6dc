// Stands in for androidx core's LocaleListCompat: its platform implementation.
package unnamed;

public final class LocaleListHolder {
    public final PlatformLocales impl;

    public LocaleListHolder(PlatformLocales impl) {
        this.impl = impl;
    }
}

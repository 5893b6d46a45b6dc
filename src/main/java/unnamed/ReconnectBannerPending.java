package unnamed;

/**
 * Stands for RemoteConnectionScreens.ReconnectingBanner while RemoteConnectionScreens is staged: the
 * two files need each other, and ComposeLambda kind 5 is built only by RemoteConnectionScreens, so
 * nothing reaches this. When RemoteConnectionScreens builds, ComposeLambda calls ReconnectingBanner
 * again and this class goes.
 */
public final class ReconnectBannerPending {
    private ReconnectBannerPending() {
    }

    public static void ReconnectingBanner(String host, int attempt, ValueProvider onCancel, Composer composer, int changed) {
    }
}

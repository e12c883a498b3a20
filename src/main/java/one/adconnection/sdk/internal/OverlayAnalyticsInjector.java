/*
 * injectMembers is a static helper that puts an AnalyticsUtil into an OverlayPermissionFragment's
 * analytics field. The constructor only stores a Provider.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.layer.presenters.permission.OverlayPermissionFragment;
import javax.inject.Provider;

public final class OverlayAnalyticsInjector {

    private final Provider analyticsProvider;

    public OverlayAnalyticsInjector(Provider analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static void injectMembers(OverlayPermissionFragment instance, AnalyticsUtil analytics) {
        // Assigns the field directly, so the fragment's analytics field must be reachable from
        // this package.
        instance.analytics = analytics;
    }

}

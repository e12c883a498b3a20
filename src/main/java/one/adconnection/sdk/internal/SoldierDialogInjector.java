package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.dialog.SoldierDialogFragment;

public final class SoldierDialogInjector {
    private final DependencyProvider analyticsProvider;

    public SoldierDialogInjector(DependencyProvider dependencyProvider) {
        this.analyticsProvider = dependencyProvider;
    }

    /**
     * Static field injector: writes the analytics field directly on the given fragment, replacing
     * any earlier value.
     */
    public static void injectAnalytics(SoldierDialogFragment soldierDialogFragment, AnalyticsUtil analyticsUtil) {
        soldierDialogFragment.analytics = analyticsUtil;
    }
}

/*
 * The constructor keeps a raw Provider, while the static injectAnalyticsUtil writes an
 * AnalyticsUtil straight into the fragment's analyticsUtil field.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.layer.presenters.home.HomeFragment;
import javax.inject.Provider;

/**
 * Injects AnalyticsUtil into HomeFragment.
 */
public final class HomeFragmentAnalyticsInjector {

    private final Provider analyticsUtilProvider;

    public HomeFragmentAnalyticsInjector(final Provider analyticsUtilProvider) {
        this.analyticsUtilProvider = analyticsUtilProvider;
    }

    /**
     * The second argument is the AnalyticsUtil object itself, and it is assigned as is.
     */
    public static void injectAnalyticsUtil(final HomeFragment instance, final AnalyticsUtil analyticsUtilProvider) {
        instance.analyticsUtil = analyticsUtilProvider;
    }

}

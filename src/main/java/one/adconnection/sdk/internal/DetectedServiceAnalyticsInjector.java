/*
 * Keeps two injected providers and supplies a static hook that writes an AnalyticsUtil into a
 * DetectedService.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.service.DetectedService;
import javax.inject.Provider;

/**
 * Member injector for {@link DetectedService}.
 */
public final class DetectedServiceAnalyticsInjector {
    private final Provider analyticsProvider;
    private final Provider analyticsUtilProvider;

    public DetectedServiceAnalyticsInjector(Provider analyticsProvider, Provider analyticsUtilProvider) {
        this.analyticsProvider = analyticsProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
    }

    /**
     * Assigns the field directly, so the value given, null included, replaces the service's
     * current AnalyticsUtil.
     */
    public static void injectAnalyticsUtil(DetectedService service, AnalyticsUtil util) {
        service.analyticsUtil = util;
    }
}

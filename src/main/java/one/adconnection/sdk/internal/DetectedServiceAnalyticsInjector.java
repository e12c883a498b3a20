package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.service.DetectedService;

/**
 * Member injector for {@link DetectedService}.
 */
public final class DetectedServiceAnalyticsInjector {
    private final DependencyProvider analyticsProvider;
    private final DependencyProvider analyticsUtilProvider;

    public DetectedServiceAnalyticsInjector(DependencyProvider analyticsProvider, DependencyProvider analyticsUtilProvider) {
        this.analyticsProvider = analyticsProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
    }

    public static void injectAnalyticsUtil(DetectedService service, AnalyticsUtil util) {
        service.analyticsUtil = util;
    }
}

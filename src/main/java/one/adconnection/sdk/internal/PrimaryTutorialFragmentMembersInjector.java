package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.layer.presenters.account.tutorial.PrimaryTutorialFragment;

public final class PrimaryTutorialFragmentMembersInjector {
    private final DependencyProvider analyticsProvider;

    public PrimaryTutorialFragmentMembersInjector(DependencyProvider analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Assigns the field directly with no null check. The stored provider is not consulted here.
     */
    public static void injectAnalyticsUtil(PrimaryTutorialFragment instance, AnalyticsUtil analyticsUtil) {
        instance.analytics = analyticsUtil;
    }
}

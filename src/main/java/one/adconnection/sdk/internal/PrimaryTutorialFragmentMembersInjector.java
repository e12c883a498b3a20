/*
 * Injection helper that assigns an analytics utility directly to a PrimaryTutorialFragment field;
 * the static method takes the value as an argument, and the constructor keeps a provider for it.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.layer.presenters.account.tutorial.PrimaryTutorialFragment;
import javax.inject.Provider;

public final class PrimaryTutorialFragmentMembersInjector {
    private final Provider analyticsProvider;

    public PrimaryTutorialFragmentMembersInjector(Provider analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static void injectAnalyticsUtil(PrimaryTutorialFragment instance, AnalyticsUtil analyticsUtil) {
        instance.analytics = analyticsUtil;
    }
}

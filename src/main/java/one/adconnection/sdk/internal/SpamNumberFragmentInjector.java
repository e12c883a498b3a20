/*
 * Stores two raw-typed providers through its constructor. Its static methods write an adapter
 * repository and an analytics object straight into the fields of a given SpamNumberFragment, so
 * those fields must stay writable from this package.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.layer.presenters.setting.register.spamnumber.SpamNumberFragment;
import javax.inject.Provider;

public final class SpamNumberFragmentInjector {
    private final Provider adapterRepositoryProvider;

    private final Provider analyticsProvider;

    public SpamNumberFragmentInjector(Provider adapterRepositoryProvider, Provider analyticsProvider) {
        this.adapterRepositoryProvider = adapterRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static void injectAdapterRepository(SpamNumberFragment instance,
                                               AdapterRepository adapterRepository) {
        // There is no null check, so a null fragment throws NullPointerException.
        instance.adapterRepository = adapterRepository;
    }

    public static void injectAnalytics(SpamNumberFragment instance, AnalyticsUtil analytics) {
        instance.analytics = analytics;
    }


}

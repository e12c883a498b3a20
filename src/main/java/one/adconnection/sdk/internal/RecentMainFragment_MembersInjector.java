package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.recent.RecentMainFragment;

/**
 * The three providers are stored but never read here. Each static setter writes one field of a
 * class in another package, so those fields must be public.
 */
public final class RecentMainFragment_MembersInjector {
    private final InstanceProvider prefsProvider;

    private final InstanceProvider adapterRepositoryProvider;

    private final InstanceProvider analyticsUtilProvider;

    public RecentMainFragment_MembersInjector(
            InstanceProvider prefsProvider,
            InstanceProvider adapterRepositoryProvider,
            InstanceProvider analyticsUtilProvider) {
        this.prefsProvider = prefsProvider;
        this.adapterRepositoryProvider = adapterRepositoryProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
    }

    public static void injectAdapter(RecentMainFragment instance, AdapterRepository adapter) {
        instance.adapter = adapter;
    }

    public static void injectAnalyticsUtil(RecentMainFragment instance,
                                           AnalyticsUtil analyticsUtil) {
        instance.analyticsUtil = analyticsUtil;
    }

    public static void injectPreferences(RecentMainFragment instance, AppSharedPreferences prefs) {
        instance.prefs = prefs;
    }
}

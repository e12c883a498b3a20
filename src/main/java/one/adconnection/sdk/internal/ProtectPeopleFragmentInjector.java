/*
 * Static setters that assign an AnalyticsUtil, an AppSharedPreferences and an AdapterRepository
 * straight into the matching fields of a ProtectPeopleFragment. The constructor keeps three
 * providers in the order analytics, preferences, repository.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.setting.protect.ProtectPeopleFragment;
import javax.inject.Provider;

public final class ProtectPeopleFragmentInjector {
    private final Provider analyticsProvider;
    private final Provider prefsProvider;
    private final Provider adapterRepositoryProvider;

    /**
     * Argument order matters: the first provider is stored as analytics, the second as preferences
     * and the third as the repository.
     */
    public ProtectPeopleFragmentInjector(Provider dependencyProvider, Provider dependencyProvider2, Provider dependencyProvider3) {
        this.analyticsProvider = dependencyProvider;
        this.prefsProvider = dependencyProvider2;
        this.adapterRepositoryProvider = dependencyProvider3;
    }

    /**
     * A plain field write with no null check; a later call replaces the earlier value.
     */
    public static void injectAdapterRepository(ProtectPeopleFragment protectPeopleFragment, AdapterRepository adapterRepository) {
        protectPeopleFragment.adapterRepository = adapterRepository;
    }

    public static void injectAnalyticsUtil(ProtectPeopleFragment protectPeopleFragment, AnalyticsUtil analyticsUtil) {
        protectPeopleFragment.analytics = analyticsUtil;
    }

    public static void injectPreferences(ProtectPeopleFragment protectPeopleFragment, AppSharedPreferences appSharedPreferences) {
        protectPeopleFragment.prefs = appSharedPreferences;
    }
}

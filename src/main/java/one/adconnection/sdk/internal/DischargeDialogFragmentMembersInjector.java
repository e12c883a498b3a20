/*
 * Writes an analytics helper and a preferences object straight into a dialog fragment's fields,
 * one static call each. The fields must be visible to this package. The constructor just keeps the
 * two providers.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.dialog.DischargeDialogFragment;
import javax.inject.Provider;

public final class DischargeDialogFragmentMembersInjector {
    private final Provider analyticsProvider;
    private final Provider prefsProvider;

    public DischargeDialogFragmentMembersInjector(Provider analyticsProvider, Provider prefsProvider) {
        this.analyticsProvider = analyticsProvider;
        this.prefsProvider = prefsProvider;
    }

    public static void injectAnalytics(DischargeDialogFragment dischargeDialogFragment, AnalyticsUtil analyticsUtil) {
        // Stored as given, with no null check. A later call replaces the value.
        dischargeDialogFragment.analytics = analyticsUtil;
    }

    public static void injectPreferences(DischargeDialogFragment dischargeDialogFragment, AppSharedPreferences appSharedPreferences) {
        // Writes to the fragment's preferences field.
        dischargeDialogFragment.preferences = appSharedPreferences;
    }
}

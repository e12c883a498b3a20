/*
 * Sets the analytics helper on a soldier dialog fragment. injectAnalytics writes the given
 * instance directly into its analytics field, while the constructor only stores a provider.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.dialog.SoldierDialogFragment;
import javax.inject.Provider;

public final class SoldierDialogInjector {
    private final Provider analyticsProvider;

    public SoldierDialogInjector(Provider dependencyProvider) {
        this.analyticsProvider = dependencyProvider;
    }

    public static void injectAnalytics(SoldierDialogFragment soldierDialogFragment, AnalyticsUtil analyticsUtil) {
        soldierDialogFragment.analytics = analyticsUtil;
    }
}

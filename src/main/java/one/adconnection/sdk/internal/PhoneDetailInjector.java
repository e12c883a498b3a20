/*
 * Injects the analytics helper into the phone detail fragment by assigning its field. The static
 * method needs no instance, and the constructor only keeps a provider.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.layer.presenters.setting.phone.detail.PhoneDetailFragment;
import javax.inject.Provider;

public final class PhoneDetailInjector {
    private final Provider analyticsProvider;

    public PhoneDetailInjector(Provider analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static void injectAnalyticsUtil(PhoneDetailFragment fragment, AnalyticsUtil analyticsUtil) {
        fragment.analyticsUtil = analyticsUtil;
    }
}

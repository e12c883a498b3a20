/*
 * Assigns a coupon fragment's analytics and preference dependencies through static setters that
 * write its fields directly. The constructor keeps providers for the same two dependencies. The
 * static methods take ready instances and can be called without creating an injector.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponAvailableFragment;

public final class CouponAvailableFragmentInjector {
    private final Provider analyticsUtilProvider;
    private final Provider prefsProvider;

    public CouponAvailableFragmentInjector(Provider prefsProvider, Provider analyticsUtilProvider) {
        this.prefsProvider = prefsProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
    }

    public static void injectAnalyticsUtil(CouponAvailableFragment couponAvailableFragment, AnalyticsUtil analyticsUtil) {
        // Overwrites any value already in the field; a null argument is stored as it is.
        couponAvailableFragment.analyticsUtil = analyticsUtil;
    }

    public static void injectPreferences(CouponAvailableFragment couponAvailableFragment, AppSharedPreferences appSharedPreferences) {
        couponAvailableFragment.prefs = appSharedPreferences;
    }
}

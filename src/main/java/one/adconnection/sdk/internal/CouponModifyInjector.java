/*
 * Sets the analytics helper on a coupon-modify fragment. The static injectAnalytics writes the
 * given instance straight into the fragment's field, while the constructor only keeps a provider.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponModifyFragment;
import javax.inject.Provider;

public final class CouponModifyInjector {
    private final Provider analyticsProvider;

    public CouponModifyInjector(Provider dependencyProvider) {
        this.analyticsProvider = dependencyProvider;
    }

    public static void injectAnalytics(CouponModifyFragment couponModifyFragment, AnalyticsUtil analyticsUtil) {
        couponModifyFragment.analyticsUtil = analyticsUtil;
    }
}

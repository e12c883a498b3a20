/*
 * Injects an AnalyticsUtil into CouponMainFragment by assigning its analyticsUtil field directly.
 * The static method takes the value as an argument instead of reading the stored provider.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponMainFragment;

public final class CouponMainFragmentMembersInjector {
    private final Provider analyticsUtilProvider;

    public CouponMainFragmentMembersInjector(Provider analyticsUtilProvider) {
        this.analyticsUtilProvider = analyticsUtilProvider;
    }

    public static void injectAnalyticsUtil(CouponMainFragment couponMainFragment, AnalyticsUtil analyticsUtil) {
        couponMainFragment.analyticsUtil = analyticsUtil;
    }
}

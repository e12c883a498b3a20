/*
 * Keeps an analytics provider and offers a static setter that writes an AnalyticsUtil into a
 * CouponDetailFragment.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponDetailFragment;
import javax.inject.Provider;

public final class CouponDetailFragmentMembersInjector {

    private final Provider analyticsUtilProvider;

    public CouponDetailFragmentMembersInjector(Provider analyticsUtilProvider) {
        this.analyticsUtilProvider = analyticsUtilProvider;
    }

    /**
     * Writes the public field directly with no check, so a null argument leaves the field null.
     */
    public static void injectAnalyticsUtil(CouponDetailFragment instance, AnalyticsUtil analyticsUtil) {
        instance.analyticsUtil = analyticsUtil;
    }
}

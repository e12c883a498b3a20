package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponDetailFragment;

public final class CouponDetailFragmentMembersInjector {

    private final InstanceProvider analyticsUtilProvider;

    public CouponDetailFragmentMembersInjector(InstanceProvider analyticsUtilProvider) {
        this.analyticsUtilProvider = analyticsUtilProvider;
    }

    /**
     * Writes the given AnalyticsUtil straight into the fragment's field, replacing any value
     * already there.
     */
    public static void injectAnalyticsUtil(CouponDetailFragment instance, AnalyticsUtil analyticsUtil) {
        instance.analyticsUtil = analyticsUtil;
    }
}

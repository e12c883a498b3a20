/*
 * Injection helpers for CouponAddFragment: the static methods assign an AnalyticsUtil and
 * AppSharedPreferences straight into the fragment's fields.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponAddFragment;
import javax.inject.Provider;

public final class CouponAddFragmentInjector {
  private final Provider analyticsUtilProvider;

  private final Provider prefsProvider;

  /**
   * Arguments arrive as prefs and then analytics, the reverse of the field declaration order.
   */
  public CouponAddFragmentInjector(Provider prefsProvider,
      Provider analyticsUtilProvider) {
    this.prefsProvider = prefsProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  /**
   * Writes the fragment's field directly, so it must run before the fragment uses analyticsUtil.
   */
  public static void injectAnalyticsUtil(CouponAddFragment instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }

  public static void injectPreferences(CouponAddFragment instance, AppSharedPreferences prefs) {
    instance.prefs = prefs;
  }
}

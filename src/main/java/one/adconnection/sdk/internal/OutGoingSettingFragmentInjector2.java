/*
 * Static setters write an AnalyticsUtil into an OutGoingSettingFragment's analyticsUtil field and
 * AppSharedPreferences into its prefs field, one field per call. An instance keeps one Provider
 * for each dependency, taken as preferences first, then analytics.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.setting.OutGoingSettingFragment;
import javax.inject.Provider;

public final class OutGoingSettingFragmentInjector2 {
   private final Provider analyticsProvider;
   private final Provider prefsProvider;

   public OutGoingSettingFragmentInjector2(Provider prefsProvider, Provider analyticsProvider) {
      this.prefsProvider = prefsProvider;
      this.analyticsProvider = analyticsProvider;
   }

   public static void setAnalyticsUtil(OutGoingSettingFragment fragment, AnalyticsUtil util) {
      fragment.analyticsUtil = util;
   }

   public static void setPreferences(OutGoingSettingFragment fragment, AppSharedPreferences preferences) {
      fragment.prefs = preferences;
   }
}

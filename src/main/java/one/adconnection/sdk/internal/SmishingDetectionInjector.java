/*
 * Assigns preferences and analytics into a smishing detection fragment's fields through static
 * methods that need no instance; the constructor only stores two providers.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.setting.smishing.SmishingDetectionFragment;
import javax.inject.Provider;

public final class SmishingDetectionInjector {
   private final Provider prefsProvider;
   private final Provider analyticsProvider;

   public SmishingDetectionInjector(Provider prefsProvider, Provider analyticsProvider) {
      this.prefsProvider = prefsProvider;
      this.analyticsProvider = analyticsProvider;
   }

   /**
    * Overwrites the field as given, null included; injectPreferences does the same for prefs.
    */
   public static void injectAnalytics(SmishingDetectionFragment fragment, AnalyticsUtil analytics) {
      fragment.analytics = analytics;
   }

   public static void injectPreferences(SmishingDetectionFragment fragment, AppSharedPreferences preferences) {
      fragment.prefs = preferences;
   }
}

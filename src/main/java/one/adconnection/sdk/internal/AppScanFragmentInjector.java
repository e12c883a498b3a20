/*
 * Holds two dependency providers and offers static helpers that write an analytics utility and
 * shared preferences straight into the app-scan fragment's fields.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.setting.appscan.AppScanMainFragment;
import javax.inject.Provider;

public final class AppScanFragmentInjector {
   private final Provider analyticsProvider;
   private final Provider prefsProvider;

   public AppScanFragmentInjector(Provider analyticsProvider, Provider prefsProvider) {
      this.analyticsProvider = analyticsProvider;
      this.prefsProvider = prefsProvider;
   }

   /**
    * Static, so it needs no injector instance; it overwrites the fragment field directly and must
    * run before the fragment first reads it.
    */
   public static void injectAnalyticsUtil(AppScanMainFragment fragment, AnalyticsUtil analyticsUtil) {
      fragment.analytics = analyticsUtil;
   }

   public static void injectPreferences(AppScanMainFragment fragment, AppSharedPreferences prefs) {
      fragment.prefs = prefs;
   }
}

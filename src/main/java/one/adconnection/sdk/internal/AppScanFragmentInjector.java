package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.setting.appscan.AppScanMainFragment;

/**
 * The static methods write the fragment's fields directly, so those fields must stay public
 * because the fragment is in another package.
 */
public final class AppScanFragmentInjector {
   private final DependencyProvider analyticsProvider;
   private final DependencyProvider prefsProvider;

   public AppScanFragmentInjector(DependencyProvider analyticsProvider, DependencyProvider prefsProvider) {
      this.analyticsProvider = analyticsProvider;
      this.prefsProvider = prefsProvider;
   }

   public static void injectAnalyticsUtil(AppScanMainFragment fragment, AnalyticsUtil analyticsUtil) {
      fragment.analytics = analyticsUtil;
   }

   public static void injectPreferences(AppScanMainFragment fragment, AppSharedPreferences prefs) {
      fragment.prefs = prefs;
   }
}

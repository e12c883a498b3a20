/*
 * Assigns an AnalyticsUtil and an AppSharedPreferences directly to an FdsDialogFragment's fields
 * through two static setters, while an instance only stores providers for the same two
 * dependencies.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.dialog.FdsDialogFragment;
import javax.inject.Provider;

public final class FdsDialogInjector {
   private final Provider analyticsProvider;
   private final Provider prefsProvider;

   /**
    * Both arguments share the type Provider, so swapped arguments still compile.
    */
   public FdsDialogInjector(Provider prefsProvider, Provider analyticsProvider) {
      this.prefsProvider = prefsProvider;
      this.analyticsProvider = analyticsProvider;
   }

   public static void injectAnalyticsUtil(FdsDialogFragment fragment, AnalyticsUtil util) {
      fragment.analytics = util;
   }

   public static void injectPreferences(FdsDialogFragment fragment, AppSharedPreferences preferences) {
      fragment.prefs = preferences;
   }
}

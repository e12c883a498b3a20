/*
 * Writes a CommonBottomDialog's preferences, analytics and statics fields from instances passed
 * in. Each static inject method sets one field directly, without a null check, and touches no
 * other field, so the calls can run in any order. The constructor keeps three Provider references
 * for the same roles.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.dialog.CommonBottomDialog;
import com.melvevex.whowho.statics.StaticsUtil;
import javax.inject.Provider;

public final class CommonBottomDialogMembersInjector {
   private final Provider analyticsProvider;
   private final Provider prefsProvider;
   private final Provider staticsProvider;

   public CommonBottomDialogMembersInjector(Provider analyticsProvider, Provider prefsProvider, Provider staticsProvider) {
      this.analyticsProvider = analyticsProvider;
      this.prefsProvider = prefsProvider;
      this.staticsProvider = staticsProvider;
   }

   public static void injectPreferences(CommonBottomDialog dialog, AppSharedPreferences preferences) {
      dialog.preferences = preferences;
   }

   public static void injectAnalyticsUtil(CommonBottomDialog dialog, AnalyticsUtil util) {
      dialog.analytics = util;
   }

   public static void injectStaticsUtil(CommonBottomDialog dialog, StaticsUtil util) {
      dialog.statics = util;
   }
}

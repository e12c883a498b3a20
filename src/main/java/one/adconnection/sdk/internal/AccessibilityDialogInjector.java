/*
 * Static methods give an accessibility permission dialog its analytics and preference dependencies
 * by writing straight into the dialog's fields. An instance only holds the two providers passed to
 * its constructor.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.dialog.AccessibilityPermissionDialog;
import javax.inject.Provider;

public final class AccessibilityDialogInjector {
   private final Provider analyticsUtilProvider;
   private final Provider prefProvider;

   public AccessibilityDialogInjector(Provider analyticsUtilProvider, Provider prefProvider) {
      this.analyticsUtilProvider = analyticsUtilProvider;
      this.prefProvider = prefProvider;
   }

   /**
    * Overwrites the dialog's analyticsUtil field with the given value, null included.
    */
   public static void injectAnalyticsUtil(AccessibilityPermissionDialog instance, AnalyticsUtil analyticsUtil) {
      instance.analyticsUtil = analyticsUtil;
   }

   public static void injectPreferences(AccessibilityPermissionDialog instance, AppSharedPreferences pref) {
      instance.pref = pref;
   }
}

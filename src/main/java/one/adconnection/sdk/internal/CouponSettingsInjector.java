/*
 * Gives a coupon settings fragment its app preferences through a static setter on its prefs field.
 * An instance only keeps the provider it was built with.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponSettingsFragment;
import javax.inject.Provider;

public final class CouponSettingsInjector {
   private final Provider prefsProvider;

   public CouponSettingsInjector(Provider prefsProvider) {
      this.prefsProvider = prefsProvider;
   }

   public static void injectPreferences(CouponSettingsFragment instance, AppSharedPreferences prefs) {
      instance.prefs = prefs;
   }
}

/*
 * Supplies app preferences to a boot and screen receiver: injectPreferences assigns the given
 * preferences straight to the receiver's prefs field, and the constructor only stores a
 * preferences provider.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.receiver.BootAndScreenBehaviorReceiver;
import javax.inject.Provider;

public final class BootReceiverPrefsInjector {
   private final Provider prefsProvider;

   public BootReceiverPrefsInjector(Provider prefsProvider) {
      this.prefsProvider = prefsProvider;
   }

   public static void injectPreferences(BootAndScreenBehaviorReceiver receiver, AppSharedPreferences prefs) {
      receiver.prefs = prefs;
   }
}

/*
 * Field injector for KeyPadViewModel that writes an AppSharedPreferences instance into the view
 * model's prefs field.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.keypad.KeyPadViewModel;
import javax.inject.Provider;

public final class KeyPadViewModelInjector {
    private final Provider prefsProvider;

    public KeyPadViewModelInjector(Provider prefsProvider) {
        this.prefsProvider = prefsProvider;
    }

    /**
     * Assigns directly, replacing any earlier value; a null prefs is stored as given.
     */
    public static void injectPreferences(KeyPadViewModel keypadViewModel, AppSharedPreferences prefs) {
        keypadViewModel.prefs = prefs;
    }
}

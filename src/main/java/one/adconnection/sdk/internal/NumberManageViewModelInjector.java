/*
 * Holds a preferences provider and offers a static helper that assigns AppSharedPreferences to a
 * NumberMangeViewModel's prefs field, replacing any earlier value.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.setting.register.NumberMangeViewModel;
import javax.inject.Provider;

public final class NumberManageViewModelInjector {

    private final Provider prefsProvider;

    public NumberManageViewModelInjector(Provider prefsProvider) {
        this.prefsProvider = prefsProvider;
    }

    public static void injectPreferences(NumberMangeViewModel numberMangeViewModel, AppSharedPreferences appSharedPreferences) {
        numberMangeViewModel.prefs = appSharedPreferences;
    }
}

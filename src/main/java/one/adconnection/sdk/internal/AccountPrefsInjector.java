/*
 * Holds a preferences provider and offers a static hook that writes an AppSharedPreferences
 * instance straight into an AccountViewModel.
 */
package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;

import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.account.AccountViewModel;
import javax.inject.Provider;

public final class AccountPrefsInjector {

    @NonNull
    private final Provider prefsProvider;

    public AccountPrefsInjector(@NonNull Provider prefsProvider) {
        this.prefsProvider = prefsProvider;
    }

    public static void setPreferences(
            @NonNull AccountViewModel target,
            @NonNull AppSharedPreferences prefs
    ) {
        // The assignment goes to the field directly, so prefs must be accessible from this
        // package.
        target.prefs = prefs;
    }
}

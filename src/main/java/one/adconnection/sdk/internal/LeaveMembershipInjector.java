/*
 * Injects shared preferences into the leave membership dialog fragment by assigning its prefs
 * field. The static method needs no instance, and the constructor only keeps a provider.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.dialog.LeaveMembershipInfoDialogFragment;
import javax.inject.Provider;

public final class LeaveMembershipInjector {
    private final Provider prefsProvider;

    public LeaveMembershipInjector(Provider prefsProvider) {
        this.prefsProvider = prefsProvider;
    }

    public static void injectPreferences(LeaveMembershipInfoDialogFragment fragment,
                                         AppSharedPreferences prefs) {
        fragment.prefs = prefs;
    }
}

/*
 * Keeps a preferences provider and offers a static helper that writes the given preferences
 * straight into a RejectCallNotifyService's preferences field.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.service.RejectCallNotifyService;
import javax.inject.Provider;

public final class RejectCallServiceInjector {
    private final Provider preferencesProvider;

    public RejectCallServiceInjector(Provider preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static void injectPreferences(RejectCallNotifyService service, AppSharedPreferences preferences) {
        // Plain field assignment with no check, so a null argument leaves the service with null
        // preferences.
        service.preferences = preferences;
    }
}

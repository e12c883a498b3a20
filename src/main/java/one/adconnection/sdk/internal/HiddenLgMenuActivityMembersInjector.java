/*
 * Member injector for HiddenLGMenuActivity that writes AppSharedPreferences into the activity's
 * prefs field.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.test.HiddenLGMenuActivity;

public final class HiddenLgMenuActivityMembersInjector {
    private final Provider prefsProvider;

    public HiddenLgMenuActivityMembersInjector(Provider prefsProvider) {
        this.prefsProvider = prefsProvider;
    }

    /**
     * Static direct field write with no null check, so a null preferences argument is stored as it
     * is.
     */
    public static void injectPreferences(HiddenLGMenuActivity activity, AppSharedPreferences preferences) {
        activity.prefs = preferences;
    }
}

package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.test.HiddenLGMenuActivity;

public final class HiddenLgMenuActivityMembersInjector {
    private final cb3 prefsProvider;

    public HiddenLgMenuActivityMembersInjector(cb3 prefsProvider) {
        this.prefsProvider = prefsProvider;
    }

    /**
     * Writes the preferences straight into the activity's field. It is static, so it needs no
     * instance of this class.
     */
    public static void injectPreferences(HiddenLGMenuActivity activity, AppSharedPreferences preferences) {
        activity.appPreferences = preferences;
    }
}

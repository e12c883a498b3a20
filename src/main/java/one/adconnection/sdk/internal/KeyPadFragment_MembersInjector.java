/*
 * Holds providers for preferences and analytics and offers static helpers that write a ready
 * AppSharedPreferences or AnalyticsUtil straight into a KeyPadFragment's prefs and analyticsUtil
 * fields.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.keypad.KeyPadFragment;
import javax.inject.Provider;

public final class KeyPadFragment_MembersInjector {
    private final Provider analyticsUtilProvider;
    private final Provider prefsProvider;

    /**
     * Arguments arrive as preferences then analytics, the reverse of the field declaration order.
     */
    public KeyPadFragment_MembersInjector(Provider preferences, Provider analyticsUtil) {
        this.prefsProvider = preferences;
        this.analyticsUtilProvider = analyticsUtil;
    }

    public static void injectAnalyticsUtil(KeyPadFragment instance, AnalyticsUtil analyticsUtil) {
        instance.analyticsUtil = analyticsUtil;
    }

    public static void injectPreferences(KeyPadFragment instance, AppSharedPreferences preferences) {
        instance.prefs = preferences;
    }
}

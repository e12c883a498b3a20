/*
 * Field injector for EndUpdatePopupTheme. The constructor only stores three providers. Each static
 * method writes one dependency into the matching field of the instance it is given.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.service.EndUpdatePopupTheme;
import com.melvevex.whowho.statics.StaticsUtil;
import javax.inject.Provider;

public final class EndUpdatePopupThemeInjector {

    private final Provider analyticsUtilProvider;
    private final Provider prefsProvider;
    private final Provider staticsUtilProvider;

    /**
     * The parameters come in the order prefs, analytics, statics, which differs from the field
     * order. The stored providers are not read by any method here.
     */
    public EndUpdatePopupThemeInjector(Provider prefsLazy, Provider analyticsLazy, Provider staticsLazy) {
        this.prefsProvider = prefsLazy;
        this.analyticsUtilProvider = analyticsLazy;
        this.staticsUtilProvider = staticsLazy;
    }

    /**
     * Writes the argument as given, with no null check. Each injector sets a separate field, so
     * the three can run in any order.
     */
    public static void injectAnalyticsUtil(EndUpdatePopupTheme instance, AnalyticsUtil analyticsUtil) {
        instance.analyticsUtil = analyticsUtil;
    }

    public static void injectPreferences(EndUpdatePopupTheme instance, AppSharedPreferences preferences) {
        instance.prefs = preferences;
    }

    public static void injectStaticsUtil(EndUpdatePopupTheme instance, StaticsUtil staticsUtil) {
        instance.staticsUtil = staticsUtil;
    }
}

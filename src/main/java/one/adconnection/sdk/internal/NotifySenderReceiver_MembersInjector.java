/*
 * Sets four injected fields on a NotifySenderReceiver: preferences, AnalyticsUtil, StaticsUtil and
 * the AppCheckEncUseCase. The constructor keeps one raw provider per dependency. Each static
 * inject method takes an already resolved value and writes it into its matching field. Because the
 * methods are independent of each other and of the providers, they can be called in any order.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.domains.AppCheckEncUseCase;
import com.melvevex.whowho.receiver.NotifySenderReceiver;
import com.melvevex.whowho.statics.StaticsUtil;
import javax.inject.Provider;

public final class NotifySenderReceiver_MembersInjector {

    private final Provider prefsProvider;
    private final Provider analyticsProvider;
    private final Provider staticsProvider;
    private final Provider appCheckEncUseCaseProvider;

    /**
     * Stores the four providers as given, without calling any of them.
     */
    public NotifySenderReceiver_MembersInjector(
            Provider prefsProvider,
            Provider analyticsProvider,
            Provider staticsProvider,
            Provider appCheckEncUseCaseProvider
    ) {
        this.prefsProvider = prefsProvider;
        this.analyticsProvider = analyticsProvider;
        this.staticsProvider = staticsProvider;
        this.appCheckEncUseCaseProvider = appCheckEncUseCaseProvider;
    }

                    public static void injectPrefs(NotifySenderReceiver instance, AppSharedPreferences prefs) {
                        // Writes straight into the receiver's field, so that field must be
                        // accessible from this package. A null argument is stored as is.
                        instance.prefs = prefs;
                    }

                    public static void injectAnalyticsUtil(
                            NotifySenderReceiver instance,
                            AnalyticsUtil analytics
                    ) {
                        // Writes directly into the field, like the other inject methods, with no
                        // null check.
                        instance.analytics = analytics;
                    }

                    public static void injectStatics(
                            NotifySenderReceiver instance,
                            StaticsUtil statics
                    ) {
                        // Writes directly into the field, with no null check.
                        instance.statics = statics;
                    }

                    public static void injectAppCheckEncUseCase(
                            NotifySenderReceiver instance,
                            AppCheckEncUseCase appCheckEncUseCase
                    ) {
                        // Writes directly into the field, with no null check.
                        instance.appCheckEncUseCase = appCheckEncUseCase;
                    }

}

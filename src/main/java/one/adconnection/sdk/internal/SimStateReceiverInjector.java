/*
 * Assigns a SIM state receiver's preferences, analytics and USIM check use case through static
 * setters that write its fields directly. The constructor stores providers for the same three
 * dependencies, in the order preferences, analytics, use case. The static methods take ready
 * instances and can be called without creating an injector.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.receiver.SimStateReceiver;

public final class SimStateReceiverInjector {
    private final Provider analyticsProvider;
    private final Provider prefsProvider;
    private final Provider usimCheckUseCaseProvider;

    public SimStateReceiverInjector(Provider prefsProvider, Provider analyticsProvider, Provider usimCheckUseCaseProvider) {
        this.prefsProvider = prefsProvider;
        this.analyticsProvider = analyticsProvider;
        this.usimCheckUseCaseProvider = usimCheckUseCaseProvider;
    }

    public static void injectAnalyticsUtil(SimStateReceiver simStateReceiver, AnalyticsUtil analyticsUtil) {
        // The target field is named analytics, not analyticsUtil.
        simStateReceiver.analytics = analyticsUtil;
    }

    public static void injectPreferences(SimStateReceiver simStateReceiver, AppSharedPreferences appSharedPreferences) {
        simStateReceiver.prefs = appSharedPreferences;
    }

    public static void injectUsimCheckUseCase(SimStateReceiver simStateReceiver, UsimCheckUseCase usimCheckUseCase) {
        simStateReceiver.usimCheckUseCase = usimCheckUseCase;
    }
}

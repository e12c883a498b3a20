/*
 * Static setters that assign a GcmIdUseCase, an AppSharedPreferences and a PushCollectUseCase
 * straight into the matching fields of a PushMessagingService. The constructor keeps three
 * providers in the order PushCollectUseCase, preferences, GcmIdUseCase.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.push.PushMessagingService;
import javax.inject.Provider;

public final class PushMessagingServiceInjector {
    private final Provider pushCollectUseCaseProvider;
    private final Provider prefsProvider;
    private final Provider gcmIdUseCaseProvider;

    /**
     * Argument order matters: the first provider is stored for the push collect use case, the
     * second for preferences and the third for the gcm id use case.
     */
    public PushMessagingServiceInjector(Provider dependencyProvider, Provider dependencyProvider2, Provider dependencyProvider3) {
        this.pushCollectUseCaseProvider = dependencyProvider;
        this.prefsProvider = dependencyProvider2;
        this.gcmIdUseCaseProvider = dependencyProvider3;
    }

    /**
     * A plain field write with no null check; repeat calls overwrite it.
     */
    public static void injectGcmIdUseCase(PushMessagingService pushMessagingService, GcmIdUseCase gcmIdUseCase) {
        pushMessagingService.gcmIdUseCase = gcmIdUseCase;
    }

    public static void injectPreferences(PushMessagingService pushMessagingService, AppSharedPreferences appSharedPreferences) {
        pushMessagingService.prefs = appSharedPreferences;
    }

    public static void injectPushCollectUseCase(PushMessagingService pushMessagingService, PushCollectUseCase pushCollectUseCase) {
        pushMessagingService.pushCollectUseCase = pushCollectUseCase;
    }
}

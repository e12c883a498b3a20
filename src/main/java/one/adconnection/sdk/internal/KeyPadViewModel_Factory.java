/*
 * Builds a KeyPadViewModel for dependency injection. get() pulls one value from each of five
 * providers for the constructor, then injects preferences from the sixth provider into the
 * finished instance. Construction has to come first because injectPreferences needs the instance.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.domains.PrefixUseCase;
import com.melvevex.whowho.layer.presenters.keypad.KeyPadViewModel;
import javax.inject.Provider;

public final class KeyPadViewModel_Factory implements dagger.internal.Factory<KeyPadViewModel> {
    /**
     * Providers are held instead of values, so each get() call asks them again; whether that
     * yields new objects depends on how each provider is bound.
     */
    private final Provider contactDataUseCaseProvider;

    private final Provider getQuickDialListUseCaseProvider;

    private final Provider insertQuickDialUseCaseProvider;

    private final Provider analyticsUtilProvider;
    private final Provider userPrefixUseCaseProvider;
    private final Provider prefsProvider;

    public KeyPadViewModel_Factory(Provider contactDataUseCaseProvider, Provider getQuickDialListUseCaseProvider, Provider insertQuickDialUseCaseProvider, Provider analyticsUtilProvider, Provider userPrefixUseCaseProvider, Provider prefsProvider) {
        this.contactDataUseCaseProvider = contactDataUseCaseProvider;
        this.getQuickDialListUseCaseProvider = getQuickDialListUseCaseProvider;
        this.insertQuickDialUseCaseProvider = insertQuickDialUseCaseProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
        this.userPrefixUseCaseProvider = userPrefixUseCaseProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public KeyPadViewModel get() {
        KeyPadViewModel instance = newInstance((ContactDataUseCase) contactDataUseCaseProvider.get(), (GetQuickDialListUseCase)getQuickDialListUseCaseProvider.get(), (InsertQuickDialUseCase) insertQuickDialUseCaseProvider.get(), (AnalyticsUtil) analyticsUtilProvider.get(), (PrefixUseCase) userPrefixUseCaseProvider.get());
        // Preferences are set after construction and before the return, so callers of get() never
        // receive an instance without them.
        KeyPadViewModelInjector.injectPreferences(instance, (AppSharedPreferences) prefsProvider.get());
        return instance;
    }

    /**
     * A plain constructor call with the five dependencies; it leaves preferences unset.
     */
    public static KeyPadViewModel newInstance(ContactDataUseCase contactDataUseCase, GetQuickDialListUseCase getQuickDialListUseCase, InsertQuickDialUseCase insertQuickDialUseCase, AnalyticsUtil analyticsUtil, PrefixUseCase userPrefixUseCase) {
        return new KeyPadViewModel(contactDataUseCase, getQuickDialListUseCase, insertQuickDialUseCase, analyticsUtil, userPrefixUseCase);
    }
}

package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.domains.FetchSpamCallOemUseCase;
import com.melvevex.whowho.layer.domains.database.spamcalllive.GetSpamCallLiveUseCase;
import com.melvevex.whowho.service.OEMMessengerService;

/**
 * Member injector for OEMMessengerService; inject methods assign fields directly.
 */
public final class OEMMessengerInjector {
  private final DependencyProvider fetchSpamCallOemUseCaseProvider;

  private final DependencyProvider getSpamCallLiveUseCaseProvider;

  private final DependencyProvider prefsProvider;

  public OEMMessengerInjector(DependencyProvider fetchSpamCallOemUseCaseProvider,
      DependencyProvider getSpamCallLiveUseCaseProvider, DependencyProvider prefsProvider) {
    this.fetchSpamCallOemUseCaseProvider = fetchSpamCallOemUseCaseProvider;
    this.getSpamCallLiveUseCaseProvider = getSpamCallLiveUseCaseProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Overwrites the field without a null check.
   */
  public static void injectFetchSpamCallOemUseCase(OEMMessengerService instance,
      FetchSpamCallOemUseCase fetchSpamCallOemUseCase) {
    instance.fetchSpamCallOemUseCase = fetchSpamCallOemUseCase;
  }

  public static void injectGetSpamCallLiveUseCase(OEMMessengerService instance,
      GetSpamCallLiveUseCase getSpamCallLiveUseCase) {
    instance.getSpamCallLiveUseCase = getSpamCallLiveUseCase;
  }

  public static void injectPrefs(OEMMessengerService instance, AppSharedPreferences prefs) {
    instance.prefs = prefs;
  }
}

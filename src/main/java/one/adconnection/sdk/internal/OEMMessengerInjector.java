/*
 * Keeps Providers for the spam-call fetch use case, the live spam-call lookup use case and
 * preferences, and offers static methods that set each dependency on an OEMMessengerService. Each
 * method writes one service field directly with whatever is passed, including null. The three are
 * independent and may be called in any order.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.domains.FetchSpamCallOemUseCase;
import com.melvevex.whowho.layer.domains.database.spamcalllive.GetSpamCallLiveUseCase;
import com.melvevex.whowho.service.OEMMessengerService;
import javax.inject.Provider;

public final class OEMMessengerInjector {
  private final Provider fetchSpamCallOemUseCaseProvider;

  private final Provider getSpamCallLiveUseCaseProvider;

  private final Provider prefsProvider;

  /**
   * The providers are only stored and never called here, so constructing this creates no
   * dependency.
   */
  public OEMMessengerInjector(Provider fetchSpamCallOemUseCaseProvider,
      Provider getSpamCallLiveUseCaseProvider, Provider prefsProvider) {
    this.fetchSpamCallOemUseCaseProvider = fetchSpamCallOemUseCaseProvider;
    this.getSpamCallLiveUseCaseProvider = getSpamCallLiveUseCaseProvider;
    this.prefsProvider = prefsProvider;
  }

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

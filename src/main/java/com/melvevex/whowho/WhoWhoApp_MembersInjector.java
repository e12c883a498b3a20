/*
 * Fills the application object's four injected fields: the constructor keeps one provider per
 * dependency, while the static inject methods take already resolved instances and write each
 * straight into its field.
 */
package com.melvevex.whowho;

import androidx.hilt.work.HiltWorkerFactory;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.domains.RegExModelUseCase;

import javax.inject.Provider;

public final class WhoWhoApp_MembersInjector {
  private final Provider workerFactoryProvider;

  private final Provider prefsProvider;

  private final Provider analyticsProvider;

  private final Provider regExModelUseCaseProvider;

  /**
   * The providers must arrive in the order worker factory, prefs, analytics, regExModelUseCase.
   * They are raw Provider types, so swapping two still compiles but stores each provider under the
   * wrong field.
   */
  public WhoWhoApp_MembersInjector(Provider workerFactoryProvider,
      Provider prefsProvider, Provider analyticsProvider,
      Provider regExModelUseCaseProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsProvider = analyticsProvider;
    this.regExModelUseCaseProvider = regExModelUseCaseProvider;
  }

  /**
   * Writes the field directly, so the matching field in WhoWhoApp must be visible within this
   * package. No null check is made, so a null argument is stored as given.
   */
  public static void injectAnalytics(WhoWhoApp instance, AnalyticsUtil analytics) {
    instance.analytics = analytics;
  }

  public static void injectPrefs(WhoWhoApp instance, AppSharedPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectRegExModelUseCase(WhoWhoApp instance,
      RegExModelUseCase regExModelUseCase) {
    instance.regExModelUseCase = regExModelUseCase;
  }

  public static void injectWorkerFactory(WhoWhoApp instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}

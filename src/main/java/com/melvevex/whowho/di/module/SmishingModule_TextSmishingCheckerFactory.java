/*
 * Adapts SmishingModule.textSmishingChecker into a provider that yields a TextSmishingChecker on
 * demand. Four upstream providers are stored at construction and resolved only inside get(). Each
 * get() fetches the preferences, the SmishingAnalytics sender and the two use cases, casts them
 * from raw providers, and passes them in that order to the module method. The static
 * textSmishingChecker lets a caller that already holds those values invoke the module method
 * directly, with the same null check on the result.
 */
package com.melvevex.whowho.di.module;

import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.domains.RequestRealTimeSmishingDetectUseCase;
import com.melvevex.whowho.layer.domains.SaveSmishingDetectionResultUseCase;
import com.melvevex.whowho.util.smishing.TextSmishingChecker;

import one.adconnection.sdk.internal.Provider;
import dagger.internal.Preconditions;
import one.adconnection.sdk.internal.SmishingAnalytics;

public final class SmishingModule_TextSmishingCheckerFactory implements Provider {
  private final SmishingModule module;

  private final javax.inject.Provider prefsProvider;

  private final javax.inject.Provider sendSmishingCheckIAProvider;

  private final javax.inject.Provider saveSmishingDetectionResultUseCaseProvider;

  private final javax.inject.Provider requestRealTimeSmishingDetectUseCaseProvider;

  /**
   * Only copies references; no upstream provider is asked for a value here, so building the
   * factory does not build any dependency.
   */
  public SmishingModule_TextSmishingCheckerFactory(SmishingModule module,
      javax.inject.Provider prefsProvider, javax.inject.Provider sendSmishingCheckIAProvider,
      javax.inject.Provider saveSmishingDetectionResultUseCaseProvider,
      javax.inject.Provider requestRealTimeSmishingDetectUseCaseProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.sendSmishingCheckIAProvider = sendSmishingCheckIAProvider;
    this.saveSmishingDetectionResultUseCaseProvider = saveSmishingDetectionResultUseCaseProvider;
    this.requestRealTimeSmishingDetectUseCaseProvider = requestRealTimeSmishingDetectUseCaseProvider;
  }

  public static SmishingModule_TextSmishingCheckerFactory create(SmishingModule module,
      javax.inject.Provider prefsProvider, javax.inject.Provider sendSmishingCheckIAProvider,
      javax.inject.Provider saveSmishingDetectionResultUseCaseProvider,
      javax.inject.Provider requestRealTimeSmishingDetectUseCaseProvider) {
    return new SmishingModule_TextSmishingCheckerFactory(module, prefsProvider, sendSmishingCheckIAProvider, saveSmishingDetectionResultUseCaseProvider, requestRealTimeSmishingDetectUseCaseProvider);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException if the module method returns null, so a
   * caller of this path never receives null.
   */
  public static TextSmishingChecker textSmishingChecker(SmishingModule instance,
      AppSharedPreferences prefs, SmishingAnalytics sendSmishingCheckIA,
      SaveSmishingDetectionResultUseCase saveSmishingDetectionResultUseCase,
      RequestRealTimeSmishingDetectUseCase requestRealTimeSmishingDetectUseCase) {
    return Preconditions.checkNotNull(instance.textSmishingChecker(prefs, sendSmishingCheckIA, saveSmishingDetectionResultUseCase, requestRealTimeSmishingDetectUseCase));
  }

  @Override
  public TextSmishingChecker get() {
    // The stored providers are raw, so each cast is checked only at run time, and a provider bound
    // to another type fails here with ClassCastException. Argument order must match the module
    // method: prefs, analytics, save use case, real-time detect use case.
    return textSmishingChecker(module, (AppSharedPreferences) prefsProvider.get(), (SmishingAnalytics) sendSmishingCheckIAProvider.get(), (SaveSmishingDetectionResultUseCase) saveSmishingDetectionResultUseCaseProvider.get(), (RequestRealTimeSmishingDetectUseCase) requestRealTimeSmishingDetectUseCaseProvider.get());
  }
}

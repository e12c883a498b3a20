/*
 * Builds StaticsUtil from preferences and a StaticsUseCase by delegating to
 * DataModule.provideStatics. get() resolves both providers again on each call and casts them. The
 * static helper rejects a null module result with NullPointerException.
 */
package com.melvevex.whowho.di.module;

import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.statics.StaticsUtil;

import one.adconnection.sdk.internal.Provider;
import one.adconnection.sdk.internal.StaticsUseCase;
import dagger.internal.Preconditions;

public final class DataModule_ProvideStaticsFactory implements Provider {
  private final DataModule module;

  private final javax.inject.Provider preferencesProvider;

  /**
   * Must yield a StaticsUseCase, the type that DataModule_ProvideStaticsUseCaseFactory produces.
   * Any other type fails the cast in get().
   */
  private final javax.inject.Provider staticsUseCaseProvider;

  public DataModule_ProvideStaticsFactory(DataModule module,
      javax.inject.Provider preferencesProvider,
      javax.inject.Provider staticsUseCaseProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.staticsUseCaseProvider = staticsUseCaseProvider;
  }

  @Override
  public StaticsUtil get() {
    return provideStatics(module, (AppSharedPreferences) preferencesProvider.get(), (StaticsUseCase) staticsUseCaseProvider.get());
  }

  public static DataModule_ProvideStaticsFactory create(DataModule module,
      javax.inject.Provider preferencesProvider,
      javax.inject.Provider staticsUseCaseProvider) {
    return new DataModule_ProvideStaticsFactory(module, preferencesProvider, staticsUseCaseProvider);
  }

  /**
   * Preferences come first and the use case second, matching the parameters of the module method.
   */
  public static StaticsUtil provideStatics(DataModule instance, AppSharedPreferences preferences,
      StaticsUseCase staticsUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideStatics(preferences, staticsUseCase));
  }
}

/*
 * Builds an AnalyticsUtil from a Context, AppSharedPreferences and an AnalyticsUseCase. get()
 * fetches one value from each Provider field and passes them to the static provideAnalytics, which
 * calls the module method. The factory keeps no built instance, so each get() call asks every
 * provider again and constructs a new AnalyticsUtil.
 */
package com.melvevex.whowho.di.module;

import android.content.Context;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;

import one.adconnection.sdk.internal.AnalyticsUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Factory for {@link DataModule#provideAnalytics(Context, AppSharedPreferences, AnalyticsUseCase)}.
 */
public final class DataModule_ProvideAnalyticsFactory implements Factory {
  private final DataModule module;

  /**
   * The providers are raw types and their values are cast in get(), so a provider that supplies
   * the wrong type fails there with a ClassCastException.
   */
  private final Provider contextProvider;

  private final Provider preferencesProvider;

  private final Provider analyticsUseCaseProvider;

  public DataModule_ProvideAnalyticsFactory(DataModule module, Provider contextProvider,
      Provider preferencesProvider,
      Provider analyticsUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
  }

  @Override
  public AnalyticsUtil get() {
    // Java evaluates the arguments left to right, so the context is fetched first, then the
    // preferences, then the use case.
    return provideAnalytics(module, (Context) contextProvider.get(), (AppSharedPreferences) preferencesProvider.get(), (AnalyticsUseCase) analyticsUseCaseProvider.get());
  }

  public static DataModule_ProvideAnalyticsFactory create(DataModule module,
      Provider contextProvider, Provider preferencesProvider,
      Provider analyticsUseCaseProvider) {
    return new DataModule_ProvideAnalyticsFactory(module, contextProvider, preferencesProvider, analyticsUseCaseProvider);
  }

  public static AnalyticsUtil provideAnalytics(DataModule instance, Context context,
      AppSharedPreferences preferences, AnalyticsUseCase analyticsUseCase) {
    // The AnalyticsUtil built by the module is routed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(context, preferences, analyticsUseCase));
  }
}

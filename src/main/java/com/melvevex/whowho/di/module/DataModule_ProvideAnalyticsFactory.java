package com.melvevex.whowho.di.module;

import android.content.Context;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;

import one.adconnection.sdk.internal.AnalyticsUseCase;
import one.adconnection.sdk.internal.bb3;
import one.adconnection.sdk.internal.cb3;
import one.adconnection.sdk.internal.u63;

/**
 * Factory for {@link DataModule#provideAnalytics(Context, AppSharedPreferences, AnalyticsUseCase)}.
 */
public final class DataModule_ProvideAnalyticsFactory implements bb3 {
  private final DataModule module;

  private final cb3 contextProvider;

  private final cb3 preferencesProvider;

  private final cb3 analyticsUseCaseProvider;

  public DataModule_ProvideAnalyticsFactory(DataModule module, cb3 contextProvider,
      cb3 preferencesProvider,
      cb3 analyticsUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
  }

  @Override
  public AnalyticsUtil get() {
    // Each provider is read on every call, and the result is cast to the type the module method
    // expects, so a provider bound to another type fails here with ClassCastException.
    return provideAnalytics(module, (Context) contextProvider.get(), (AppSharedPreferences) preferencesProvider.get(), (AnalyticsUseCase) analyticsUseCaseProvider.get());
  }

  public static DataModule_ProvideAnalyticsFactory create(DataModule module,
      cb3 contextProvider, cb3 preferencesProvider,
      cb3 analyticsUseCaseProvider) {
    return new DataModule_ProvideAnalyticsFactory(module, contextProvider, preferencesProvider, analyticsUseCaseProvider);
  }

  public static AnalyticsUtil provideAnalytics(DataModule instance, Context context,
      AppSharedPreferences preferences, AnalyticsUseCase analyticsUseCase) {
    // The AnalyticsUtil built by the module is routed through u63.d before it is returned.
    return (AnalyticsUtil) u63.d(instance.provideAnalytics(context, preferences, analyticsUseCase));
  }
}

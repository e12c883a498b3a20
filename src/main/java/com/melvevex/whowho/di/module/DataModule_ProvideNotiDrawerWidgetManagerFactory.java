/*
 * Supplies NotiDrawerWidgetManager from DataModule.provideNotiDrawerWidgetManager. The constructor
 * stores two providers, and get() draws one value from each on every call.
 */
package com.melvevex.whowho.di.module;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.manager.NotiDrawerWidgetManager;

import one.adconnection.sdk.internal.Provider;
import dagger.internal.Preconditions;
import one.adconnection.sdk.internal.RemoteDataFetcher;

/**
 * Factory for NotiDrawerWidgetManager, combining AnalyticsUtil and RemoteDataFetcher.
 */
public final class DataModule_ProvideNotiDrawerWidgetManagerFactory implements Provider {
  private final DataModule module;

  private final javax.inject.Provider analyticsUtilProvider;

  /**
   * Its value is cast to RemoteDataFetcher in get() and passed as the module's second argument.
   */
  private final javax.inject.Provider widgetInfoUseCaseProvider;

  public DataModule_ProvideNotiDrawerWidgetManagerFactory(DataModule module,
      javax.inject.Provider analyticsUtilProvider, javax.inject.Provider widgetInfoUseCaseProvider) {
    this.module = module;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.widgetInfoUseCaseProvider = widgetInfoUseCaseProvider;
  }

  public static DataModule_ProvideNotiDrawerWidgetManagerFactory create(DataModule module,
      javax.inject.Provider analyticsUtilProvider, javax.inject.Provider widgetInfoUseCaseProvider) {
    return new DataModule_ProvideNotiDrawerWidgetManagerFactory(module, analyticsUtilProvider, widgetInfoUseCaseProvider);
  }

  public static NotiDrawerWidgetManager provideNotiDrawerWidgetManager(DataModule instance,
      AnalyticsUtil analyticsUtil, RemoteDataFetcher widgetInfoUseCase) {
    // Arguments reach the module in the order analytics, then fetcher. A null manager from the
    // module becomes a NullPointerException.
    return Preconditions.checkNotNull(instance.provideNotiDrawerWidgetManager(analyticsUtil, widgetInfoUseCase));
  }

  @Override
  public NotiDrawerWidgetManager get() {
    // AnalyticsUtil is requested before the fetcher. A provider of the wrong type throws
    // ClassCastException here, and nothing is kept between calls.
    return provideNotiDrawerWidgetManager(module, (AnalyticsUtil) analyticsUtilProvider.get(), (RemoteDataFetcher) widgetInfoUseCaseProvider.get());
  }
}

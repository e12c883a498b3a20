package com.melvevex.whowho.di.module;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.manager.NotiDrawerWidgetManager;

import one.adconnection.sdk.internal.DependencyProvider;
import one.adconnection.sdk.internal.Provider;
import one.adconnection.sdk.internal.ProviderUtil;
import one.adconnection.sdk.internal.WidgetInfoUseCase;

/**
 * Factory for NotiDrawerWidgetManager, combining AnalyticsUtil and WidgetInfoUseCase.
 */
public final class DataModule_ProvideNotiDrawerWidgetManagerFactory implements Provider {
  private final DataModule module;

  private final DependencyProvider analyticsUtilProvider;

  private final DependencyProvider widgetInfoUseCaseProvider;

  public DataModule_ProvideNotiDrawerWidgetManagerFactory(DataModule module,
      DependencyProvider analyticsUtilProvider, DependencyProvider widgetInfoUseCaseProvider) {
    this.module = module;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.widgetInfoUseCaseProvider = widgetInfoUseCaseProvider;
  }

  public static DataModule_ProvideNotiDrawerWidgetManagerFactory create(DataModule module,
      DependencyProvider analyticsUtilProvider, DependencyProvider widgetInfoUseCaseProvider) {
    return new DataModule_ProvideNotiDrawerWidgetManagerFactory(module, analyticsUtilProvider, widgetInfoUseCaseProvider);
  }

  /**
   * checkNotNull rejects a null manager from the module.
   */
  public static NotiDrawerWidgetManager provideNotiDrawerWidgetManager(DataModule instance,
      AnalyticsUtil analyticsUtil, WidgetInfoUseCase widgetInfoUseCase) {
    return ProviderUtil.checkNotNull(instance.provideNotiDrawerWidgetManager(analyticsUtil, widgetInfoUseCase));
  }

  @Override
  public NotiDrawerWidgetManager get() {
    // Both dependencies are fetched on each get(), so a fresh manager is built per call unless the
    // caller caches it.
    return provideNotiDrawerWidgetManager(module, (AnalyticsUtil) analyticsUtilProvider.get(), (WidgetInfoUseCase) widgetInfoUseCaseProvider.get());
  }
}

package com.melvevex.whowho.di.module;

import kotlinx.coroutines.CoroutineDispatcher;

import one.adconnection.sdk.internal.DependencyProvider;
import one.adconnection.sdk.internal.NewsPicApiService;
import one.adconnection.sdk.internal.Provider;
import one.adconnection.sdk.internal.ProviderUtil;
import one.adconnection.sdk.internal.ResultMapper;

/**
 * Factory whose product is typed as ResultMapper although the module method is named
 * provideNewsPicDataSource.
 */
public final class DataModule_ProvideNewsPicDataSourceFactory implements Provider {
  private final DataModule module;

  private final DependencyProvider apiServiceProvider;

  private final DependencyProvider ioDispatcherProvider;

  public DataModule_ProvideNewsPicDataSourceFactory(DataModule module,
      DependencyProvider apiServiceProvider, DependencyProvider ioDispatcherProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static DataModule_ProvideNewsPicDataSourceFactory create(DataModule module,
      DependencyProvider apiServiceProvider, DependencyProvider ioDispatcherProvider) {
    return new DataModule_ProvideNewsPicDataSourceFactory(module, apiServiceProvider, ioDispatcherProvider);
  }

  /**
   * Takes the API service and IO dispatcher directly; a null result from the module fails in
   * checkNotNull.
   */
  public static ResultMapper provideNewsPicDataSource(DataModule instance,
      NewsPicApiService apiService, CoroutineDispatcher ioDispatcher) {
    return ProviderUtil.checkNotNull(instance.provideNewsPicDataSource(apiService, ioDispatcher));
  }

  @Override
  public ResultMapper get() {
    // Both providers are called on every get(); a wrongly bound provider fails at the cast.
    return provideNewsPicDataSource(module, (NewsPicApiService) apiServiceProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
  }
}

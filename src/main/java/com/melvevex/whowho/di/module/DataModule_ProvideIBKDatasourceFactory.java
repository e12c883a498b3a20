package com.melvevex.whowho.di.module;

import kotlinx.coroutines.CoroutineDispatcher;

import one.adconnection.sdk.internal.DependencyProvider;
import one.adconnection.sdk.internal.IbkDataSource;
import one.adconnection.sdk.internal.IbkService;
import one.adconnection.sdk.internal.Provider;
import one.adconnection.sdk.internal.ProviderUtil;

/**
 * Factory for IbkDataSource, built from an IbkService and a coroutine dispatcher.
 */
public final class DataModule_ProvideIBKDatasourceFactory implements Provider {
  private final DataModule module;

  private final DependencyProvider apiServiceProvider;

  private final DependencyProvider ioDispatchersProvider;

  public DataModule_ProvideIBKDatasourceFactory(DataModule module,
      DependencyProvider apiServiceProvider, DependencyProvider ioDispatchersProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatchersProvider = ioDispatchersProvider;
  }

  public static DataModule_ProvideIBKDatasourceFactory create(DataModule module,
      DependencyProvider apiServiceProvider, DependencyProvider ioDispatchersProvider) {
    return new DataModule_ProvideIBKDatasourceFactory(module, apiServiceProvider, ioDispatchersProvider);
  }

  /**
   * A null return from the module is rejected by checkNotNull instead of being passed on.
   */
  public static IbkDataSource provideIBKDatasource(DataModule instance, IbkService apiService,
      CoroutineDispatcher ioDispatchers) {
    return ProviderUtil.checkNotNull(instance.provideIBKDatasource(apiService, ioDispatchers));
  }

  @Override
  public IbkDataSource get() {
    // Both dependencies are fetched again on each get(), and every get() builds a new data source
    // through the module.
    return provideIBKDatasource(module, (IbkService) apiServiceProvider.get(), (CoroutineDispatcher) ioDispatchersProvider.get());
  }
}

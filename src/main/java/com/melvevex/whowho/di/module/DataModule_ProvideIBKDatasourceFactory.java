/*
 * Produces the IBKDataSource by passing an IBKApi and a coroutine dispatcher, each taken from a
 * stored provider, to DataModule.provideIBKDatasource. get() is the only place the providers are
 * read; create() and the constructor just capture them.
 */
package com.melvevex.whowho.di.module;

import kotlinx.coroutines.CoroutineDispatcher;

import one.adconnection.sdk.internal.IBKDataSource;
import one.adconnection.sdk.internal.IBKApi;
import one.adconnection.sdk.internal.Provider;
import dagger.internal.Preconditions;

public final class DataModule_ProvideIBKDatasourceFactory implements Provider {
  private final DataModule module;

  private final javax.inject.Provider apiServiceProvider;

  private final javax.inject.Provider ioDispatchersProvider;

  public DataModule_ProvideIBKDatasourceFactory(DataModule module,
      javax.inject.Provider apiServiceProvider, javax.inject.Provider ioDispatchersProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatchersProvider = ioDispatchersProvider;
  }

  public static DataModule_ProvideIBKDatasourceFactory create(DataModule module,
      javax.inject.Provider apiServiceProvider, javax.inject.Provider ioDispatchersProvider) {
    return new DataModule_ProvideIBKDatasourceFactory(module, apiServiceProvider, ioDispatchersProvider);
  }

  public static IBKDataSource provideIBKDatasource(DataModule instance, IBKApi apiService,
      CoroutineDispatcher ioDispatchers) {
    // A null result from the module throws NullPointerException here instead of being returned.
    return Preconditions.checkNotNull(instance.provideIBKDatasource(apiService, ioDispatchers));
  }

  @Override
  public IBKDataSource get() {
    // The API provider is read before the dispatcher provider, and both are read again on every
    // call. A value of the wrong type fails its cast with ClassCastException.
    return provideIBKDatasource(module, (IBKApi) apiServiceProvider.get(), (CoroutineDispatcher) ioDispatchersProvider.get());
  }
}

/*
 * Creates the news-pic data source, typed as ResultMapper, by passing a NewsApi and a coroutine
 * dispatcher to DataModule.provideNewsPicDataSource. Both inputs come from providers stored at
 * construction and are read only inside get().
 */
package com.melvevex.whowho.di.module;

import kotlinx.coroutines.CoroutineDispatcher;

import one.adconnection.sdk.internal.NewsApi;
import one.adconnection.sdk.internal.Provider;
import dagger.internal.Preconditions;
import one.adconnection.sdk.internal.ResultMapper;

public final class DataModule_ProvideNewsPicDataSourceFactory implements Provider {
  private final DataModule module;

  private final javax.inject.Provider apiServiceProvider;

  private final javax.inject.Provider ioDispatcherProvider;

  public DataModule_ProvideNewsPicDataSourceFactory(DataModule module,
      javax.inject.Provider apiServiceProvider, javax.inject.Provider ioDispatcherProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static DataModule_ProvideNewsPicDataSourceFactory create(DataModule module,
      javax.inject.Provider apiServiceProvider, javax.inject.Provider ioDispatcherProvider) {
    return new DataModule_ProvideNewsPicDataSourceFactory(module, apiServiceProvider, ioDispatcherProvider);
  }

  public static ResultMapper provideNewsPicDataSource(DataModule instance,
      NewsApi apiService, CoroutineDispatcher ioDispatcher) {
    // The module's return value must be non-null, or a NullPointerException is thrown.
    return Preconditions.checkNotNull(instance.provideNewsPicDataSource(apiService, ioDispatcher));
  }

  @Override
  public ResultMapper get() {
    // The API is fetched before the dispatcher, and both are fetched again on each call. Both
    // values are cast, so a mismatched provider fails with ClassCastException.
    return provideNewsPicDataSource(module, (NewsApi) apiServiceProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
  }
}

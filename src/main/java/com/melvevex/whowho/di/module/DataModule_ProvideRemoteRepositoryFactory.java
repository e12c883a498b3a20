/*
 * Wraps a WhoWhoApi remote data source into a WhoWhoService through
 * DataModule.provideRemoteRepository, fetching the data source from the held provider only when
 * get() runs.
 */
package com.melvevex.whowho.di.module;

import one.adconnection.sdk.internal.Provider;
import dagger.internal.Preconditions;
import one.adconnection.sdk.internal.WhoWhoApi;
import one.adconnection.sdk.internal.WhoWhoService;

/**
 * Factory for RemoteRepository, wrapping the remote data source (a WhoWhoApi) its provider yields.
 */
public final class DataModule_ProvideRemoteRepositoryFactory implements Provider {
  private final DataModule module;

  private final javax.inject.Provider remoteDataSourceProvider;

  public DataModule_ProvideRemoteRepositoryFactory(DataModule module,
      javax.inject.Provider remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static DataModule_ProvideRemoteRepositoryFactory create(DataModule module,
      javax.inject.Provider remoteDataSourceProvider) {
    return new DataModule_ProvideRemoteRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static WhoWhoService provideRemoteRepository(DataModule instance,
      WhoWhoApi remoteDataSource) {
    // Throws NullPointerException if the module returns null, so callers of get() always receive a
    // WhoWhoService.
    return Preconditions.checkNotNull(instance.provideRemoteRepository(remoteDataSource));
  }

  @Override
  public WhoWhoService get() {
    // The provider must yield a WhoWhoApi, the type the remote data source factory returns. It is
    // read again on each call.
    return provideRemoteRepository(module, (WhoWhoApi) remoteDataSourceProvider.get());
  }
}

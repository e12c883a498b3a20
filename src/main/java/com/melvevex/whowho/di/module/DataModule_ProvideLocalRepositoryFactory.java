/*
 * Builds the CallerInfoLocalRepository from a CallLogLocalDataSource. get() reads the data source
 * from the held provider and passes it to DataModule.provideLocalRepository through the static
 * method below. That static method can also be called with a data source already in hand.
 */
package com.melvevex.whowho.di.module;

import one.adconnection.sdk.internal.CallLogLocalDataSource;
import one.adconnection.sdk.internal.CallerInfoLocalRepository;
import one.adconnection.sdk.internal.Provider;
import dagger.internal.Preconditions;

public final class DataModule_ProvideLocalRepositoryFactory implements Provider {
  private final DataModule module;

  private final javax.inject.Provider callLogLocalDataSourceProvider;

  public DataModule_ProvideLocalRepositoryFactory(DataModule module,
      javax.inject.Provider callLogLocalDataSourceProvider) {
    this.module = module;
    this.callLogLocalDataSourceProvider = callLogLocalDataSourceProvider;
  }

  public static DataModule_ProvideLocalRepositoryFactory create(DataModule module,
      javax.inject.Provider callLogLocalDataSourceProvider) {
    return new DataModule_ProvideLocalRepositoryFactory(module, callLogLocalDataSourceProvider);
  }

  public static CallerInfoLocalRepository provideLocalRepository(DataModule instance,
      CallLogLocalDataSource callLogLocalDataSource) {
    // Dagger's Preconditions turns a null repository from the module into a NullPointerException.
    return Preconditions.checkNotNull(instance.provideLocalRepository(callLogLocalDataSource));
  }

  @Override
  public CallerInfoLocalRepository get() {
    // Nothing is cached, so each call rereads the provider and asks the module again. A provider
    // value that is not a CallLogLocalDataSource fails the cast.
    return provideLocalRepository(module, (CallLogLocalDataSource) callLogLocalDataSourceProvider.get());
  }
}

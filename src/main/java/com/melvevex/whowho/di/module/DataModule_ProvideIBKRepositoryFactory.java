/*
 * Turns an IBKDataSource into an IBKRepository through DataModule.provideIBKRepository, reading
 * the data source from the held provider only when get() runs.
 */
package com.melvevex.whowho.di.module;

import one.adconnection.sdk.internal.IBKDataSource;
import one.adconnection.sdk.internal.IBKRepository;
import one.adconnection.sdk.internal.Provider;
import dagger.internal.Preconditions;

/**
 * Factory for IBKRepository, wrapping whatever IBKDataSource its provider yields.
 */
public final class DataModule_ProvideIBKRepositoryFactory implements Provider {
  private final DataModule module;

  private final javax.inject.Provider ibkDataSourceProvider;

  public DataModule_ProvideIBKRepositoryFactory(DataModule module,
      javax.inject.Provider ibkDataSourceProvider) {
    this.module = module;
    this.ibkDataSourceProvider = ibkDataSourceProvider;
  }

  public static DataModule_ProvideIBKRepositoryFactory create(DataModule module,
      javax.inject.Provider ibkDataSourceProvider) {
    return new DataModule_ProvideIBKRepositoryFactory(module, ibkDataSourceProvider);
  }

  public static IBKRepository provideIBKRepository(DataModule instance, IBKDataSource ibkDataSource) {
    // Throws NullPointerException if the module hands back null, so get() never returns null.
    return Preconditions.checkNotNull(instance.provideIBKRepository(ibkDataSource));
  }

  @Override
  public IBKRepository get() {
    // The provider's value is cast to IBKDataSource, so a provider of another type fails with
    // ClassCastException when get() runs, not at construction. The provider is read again on every
    // call.
    return provideIBKRepository(module, (IBKDataSource) ibkDataSourceProvider.get());
  }
}

/*
 * Wraps a ResultMapper data source into a NewsPicGateway via DataModule.provideNewsPicRepository,
 * reading the data source from the held provider each time get() runs.
 */
package com.melvevex.whowho.di.module;

import one.adconnection.sdk.internal.NewsPicGateway;
import one.adconnection.sdk.internal.Provider;
import dagger.internal.Preconditions;
import one.adconnection.sdk.internal.ResultMapper;

public final class DataModule_ProvideNewsPicRepositoryFactory implements Provider {
  private final DataModule module;

  private final javax.inject.Provider dataSourceProvider;

  public DataModule_ProvideNewsPicRepositoryFactory(DataModule module,
      javax.inject.Provider dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static DataModule_ProvideNewsPicRepositoryFactory create(DataModule module,
      javax.inject.Provider dataSourceProvider) {
    return new DataModule_ProvideNewsPicRepositoryFactory(module, dataSourceProvider);
  }

  public static NewsPicGateway provideNewsPicRepository(DataModule instance,
      ResultMapper dataSource) {
    // A null gateway from the module triggers NullPointerException instead of being returned.
    return Preconditions.checkNotNull(instance.provideNewsPicRepository(dataSource));
  }

  @Override
  public NewsPicGateway get() {
    // Whatever the provider yields must be a ResultMapper, the type the news-pic data source
    // factory returns, or the cast fails.
    return provideNewsPicRepository(module, (ResultMapper) dataSourceProvider.get());
  }
}

/*
 * Produces a StaticsUseCase by passing a WhoWhoService from the remote repository provider to
 * DataModule.provideStaticsUseCase, then checking that the result is not null.
 */
package com.melvevex.whowho.di.module;

import one.adconnection.sdk.internal.Provider;
import one.adconnection.sdk.internal.StaticsUseCase;
import one.adconnection.sdk.internal.WhoWhoService;
import dagger.internal.Preconditions;

public final class DataModule_ProvideStaticsUseCaseFactory implements Provider {
  private final DataModule module;

  /**
   * Raw provider whose value is cast to WhoWhoService in get(). A different type throws
   * ClassCastException there.
   */
  private final javax.inject.Provider remoteRepositoryProvider;

  public DataModule_ProvideStaticsUseCaseFactory(DataModule module,
      javax.inject.Provider remoteRepositoryProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public StaticsUseCase get() {
    // There is no caching, so each call fetches the service again and calls the module again.
    return provideStaticsUseCase(module, (WhoWhoService) remoteRepositoryProvider.get());
  }

  public static DataModule_ProvideStaticsUseCaseFactory create(DataModule module,
      javax.inject.Provider remoteRepositoryProvider) {
    return new DataModule_ProvideStaticsUseCaseFactory(module, remoteRepositoryProvider);
  }

  public static StaticsUseCase provideStaticsUseCase(DataModule instance,
      WhoWhoService remoteRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideStaticsUseCase(remoteRepository));
  }
}

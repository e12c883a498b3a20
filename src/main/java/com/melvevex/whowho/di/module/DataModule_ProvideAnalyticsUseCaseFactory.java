/*
 * Builds an AnalyticsUseCase around a WhoWhoService. get() pulls the service from
 * remoteRepositoryProvider, casts it and hands it to the static provideAnalyticsUseCase, which
 * calls the module method. No instance is kept, so each get() builds a new use case.
 */
package com.melvevex.whowho.di.module;

import one.adconnection.sdk.internal.AnalyticsUseCase;
import one.adconnection.sdk.internal.WhoWhoService;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Factory for {@link DataModule#provideAnalyticsUseCase(WhoWhoService)}.
 */
public final class DataModule_ProvideAnalyticsUseCaseFactory implements Factory {
  private final DataModule module;

  /**
   * This raw Provider is read once per get(); a value that is not a WhoWhoService fails at the
   * cast with a ClassCastException.
   */
  private final Provider remoteRepositoryProvider;

  public DataModule_ProvideAnalyticsUseCaseFactory(DataModule module,
      Provider remoteRepositoryProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public AnalyticsUseCase get() {
    return provideAnalyticsUseCase(module, (WhoWhoService) remoteRepositoryProvider.get());
  }

  public static DataModule_ProvideAnalyticsUseCaseFactory create(DataModule module,
      Provider remoteRepositoryProvider) {
    return new DataModule_ProvideAnalyticsUseCaseFactory(module, remoteRepositoryProvider);
  }

  public static AnalyticsUseCase provideAnalyticsUseCase(DataModule instance,
      WhoWhoService remoteRepository) {
    // The AnalyticsUseCase built by the module is routed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsUseCase(remoteRepository));
  }
}

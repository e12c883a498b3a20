package com.melvevex.whowho.di.module;

import one.adconnection.sdk.internal.AnalyticsUseCase;
import one.adconnection.sdk.internal.WhoWhoService;
import one.adconnection.sdk.internal.bb3;
import one.adconnection.sdk.internal.cb3;
import one.adconnection.sdk.internal.u63;

/**
 * Factory for {@link DataModule#provideAnalyticsUseCase(WhoWhoService)}.
 */
public final class DataModule_ProvideAnalyticsUseCaseFactory implements bb3 {
  private final DataModule module;

  private final cb3 remoteRepositoryProvider;

  public DataModule_ProvideAnalyticsUseCaseFactory(DataModule module,
      cb3 remoteRepositoryProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public AnalyticsUseCase get() {
    // The WhoWhoService comes from the provider at call time, not at construction time.
    return provideAnalyticsUseCase(module, (WhoWhoService) remoteRepositoryProvider.get());
  }

  public static DataModule_ProvideAnalyticsUseCaseFactory create(DataModule module,
      cb3 remoteRepositoryProvider) {
    return new DataModule_ProvideAnalyticsUseCaseFactory(module, remoteRepositoryProvider);
  }

  public static AnalyticsUseCase provideAnalyticsUseCase(DataModule instance,
      WhoWhoService remoteRepository) {
    // The AnalyticsUseCase built by the module is routed through u63.d before it is returned.
    return (AnalyticsUseCase) u63.d(instance.provideAnalyticsUseCase(remoteRepository));
  }
}

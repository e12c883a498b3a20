/*
 * Supplies a RemoteDataFetcher by calling DataModule.provideWidgetInfoUseCase with a WhoWhoService
 * from the remote repository provider. get() repeats this on each call, and the static helper
 * throws NullPointerException if the module returns null.
 */
package com.melvevex.whowho.di.module;

import one.adconnection.sdk.internal.RemoteDataFetcher;
import one.adconnection.sdk.internal.Provider;
import one.adconnection.sdk.internal.WhoWhoService;
import dagger.internal.Preconditions;

/**
 * Creates RemoteDataFetcher from the same WhoWhoService binding that the statics use case uses.
 */
public final class DataModule_ProvideWidgetInfoUseCaseFactory implements Provider {
  private final DataModule module;

  /**
   * Raw provider. A wrongly bound type shows up as a ClassCastException at the WhoWhoService cast
   * in get().
   */
  private final javax.inject.Provider remoteRepositoryProvider;

  public DataModule_ProvideWidgetInfoUseCaseFactory(DataModule module,
      javax.inject.Provider remoteRepositoryProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public RemoteDataFetcher get() {
    return provideWidgetInfoUseCase(module, (WhoWhoService) remoteRepositoryProvider.get());
  }

  public static DataModule_ProvideWidgetInfoUseCaseFactory create(DataModule module,
      javax.inject.Provider remoteRepositoryProvider) {
    return new DataModule_ProvideWidgetInfoUseCaseFactory(module, remoteRepositoryProvider);
  }

  /**
   * The module method name differs from the returned type, so search for provideWidgetInfoUseCase
   * when tracing where RemoteDataFetcher comes from.
   */
  public static RemoteDataFetcher provideWidgetInfoUseCase(DataModule instance,
      WhoWhoService remoteRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetInfoUseCase(remoteRepository));
  }
}

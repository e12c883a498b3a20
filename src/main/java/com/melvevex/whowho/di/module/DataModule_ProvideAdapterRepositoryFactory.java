/*
 * Hands out AdapterRepository objects for DataModule: get() and the static
 * provideAdapterRepository both reach the module's provideAdapterRepository, which constructs a
 * new object on every call, so each request yields a distinct repository.
 */
package com.melvevex.whowho.di.module;

import one.adconnection.sdk.internal.AdapterRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for {@link DataModule#provideAdapterRepository()}.
 */
public final class DataModule_ProvideAdapterRepositoryFactory implements Factory {
  /**
   * The module whose provideAdapterRepository method builds each instance; it is the only state
   * this factory holds.
   */
  private final DataModule module;

  public DataModule_ProvideAdapterRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public AdapterRepository get() {
    return provideAdapterRepository(module);
  }

  public static DataModule_ProvideAdapterRepositoryFactory create(DataModule module) {
    return new DataModule_ProvideAdapterRepositoryFactory(module);
  }

  /**
   * The module result is passed through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static AdapterRepository provideAdapterRepository(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapterRepository());
  }
}

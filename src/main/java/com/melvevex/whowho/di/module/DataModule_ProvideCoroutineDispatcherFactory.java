package com.melvevex.whowho.di.module;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for {@link DataModule#provideCoroutineDispatcher()}.
 */
public final class DataModule_ProvideCoroutineDispatcherFactory implements Factory {
  private final DataModule module;

  public DataModule_ProvideCoroutineDispatcherFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    // There are no inputs, so every call yields whatever AppDispatchers currently returns.
    return provideCoroutineDispatcher(module);
  }

  public static DataModule_ProvideCoroutineDispatcherFactory create(DataModule module) {
    return new DataModule_ProvideCoroutineDispatcherFactory(module);
  }

  public static CoroutineDispatcher provideCoroutineDispatcher(DataModule instance) {
    // The module returns the shared IO dispatcher from AppDispatchers, which is routed through
    // Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineDispatcher());
  }
}

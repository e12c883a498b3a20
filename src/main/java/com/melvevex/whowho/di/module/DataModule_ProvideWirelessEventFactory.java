/*
 * Builds a WirelessQualityReporter from a StaticsUtil through DataModule.provideWirelessEvent. It
 * resolves the StaticsUtil provider again on each get() and rejects a null result.
 */
package com.melvevex.whowho.di.module;

import com.melvevex.whowho.statics.StaticsUtil;

import one.adconnection.sdk.internal.Provider;
import one.adconnection.sdk.internal.WirelessQualityReporter;
import dagger.internal.Preconditions;

public final class DataModule_ProvideWirelessEventFactory implements Provider {
  private final DataModule module;

  /**
   * Cast to StaticsUtil in get(). StaticsUtil is the type that DataModule_ProvideStaticsFactory
   * produces.
   */
  private final javax.inject.Provider staticsUtilProvider;

  public DataModule_ProvideWirelessEventFactory(DataModule module,
      javax.inject.Provider staticsUtilProvider) {
    this.module = module;
    this.staticsUtilProvider = staticsUtilProvider;
  }

  @Override
  public WirelessQualityReporter get() {
    return provideWirelessEvent(module, (StaticsUtil) staticsUtilProvider.get());
  }

  public static DataModule_ProvideWirelessEventFactory create(DataModule module,
      javax.inject.Provider staticsUtilProvider) {
    return new DataModule_ProvideWirelessEventFactory(module, staticsUtilProvider);
  }

  /**
   * Works with an already-built StaticsUtil. A null return from the module becomes a
   * NullPointerException.
   */
  public static WirelessQualityReporter provideWirelessEvent(DataModule instance,
      StaticsUtil staticsUtil) {
    return Preconditions.checkNotNullFromProvides(instance.provideWirelessEvent(staticsUtil));
  }
}

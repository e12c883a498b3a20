/*
 * Supplies a ConfigDependency by passing an AnalyticsUtil to DataModule.provideWirelessEventNew.
 * It resolves the provider on every get() and throws NullPointerException if the module returns
 * null.
 */
package com.melvevex.whowho.di.module;

import com.melvevex.whowho.analytics.AnalyticsUtil;

import one.adconnection.sdk.internal.Provider;
import one.adconnection.sdk.internal.ConfigDependency;
import dagger.internal.Preconditions;

public final class DataModule_ProvideWirelessEventNewFactory implements Provider {
  private final DataModule module;

  /**
   * Raw provider cast to AnalyticsUtil in get(). A mismatch throws ClassCastException there.
   */
  private final javax.inject.Provider analyticsUtilProvider;

  public DataModule_ProvideWirelessEventNewFactory(DataModule module,
      javax.inject.Provider analyticsUtilProvider) {
    this.module = module;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public ConfigDependency get() {
    return provideWirelessEventNew(module, (AnalyticsUtil) analyticsUtilProvider.get());
  }

  public static DataModule_ProvideWirelessEventNewFactory create(DataModule module,
      javax.inject.Provider analyticsUtilProvider) {
    return new DataModule_ProvideWirelessEventNewFactory(module, analyticsUtilProvider);
  }

  /**
   * Returns a ConfigDependency, not a WirelessQualityReporter as the similarly named
   * provideWirelessEvent does.
   */
  public static ConfigDependency provideWirelessEventNew(DataModule instance,
      AnalyticsUtil analyticsUtil) {
    return Preconditions.checkNotNullFromProvides(instance.provideWirelessEventNew(analyticsUtil));
  }
}

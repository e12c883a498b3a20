/*
 * Supplies an AlarmDependency by resolving four providers and passing alarm utils, the logger, the
 * analytics util and preferences to DataModule.provideSdmGps2. It matches the Gps1 factory except
 * that it takes no NetworkHelper. Each get() resolves all four providers again and rebuilds the
 * value through the module, and nothing is stored between calls.
 */
package com.melvevex.whowho.di.module;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;

import one.adconnection.sdk.internal.Provider;
import one.adconnection.sdk.internal.WirelessEventLogger;
import one.adconnection.sdk.internal.AlarmDependency;
import one.adconnection.sdk.internal.AlarmUtils;
import dagger.internal.Preconditions;

public final class DataModule_ProvideSdmGps2Factory implements Provider {
  private final DataModule module;

  /**
   * Untyped provider. The cast to AlarmUtils in get() is the only type check, and a mismatch fails
   * with ClassCastException.
   */
  private final javax.inject.Provider alarmUtilsProvider;

  private final javax.inject.Provider gaLoggerProvider;

  private final javax.inject.Provider analyticsUtilProvider;

  private final javax.inject.Provider preferencesProvider;

  public DataModule_ProvideSdmGps2Factory(DataModule module,
      javax.inject.Provider alarmUtilsProvider, javax.inject.Provider gaLoggerProvider,
      javax.inject.Provider analyticsUtilProvider,
      javax.inject.Provider preferencesProvider) {
    this.module = module;
    this.alarmUtilsProvider = alarmUtilsProvider;
    this.gaLoggerProvider = gaLoggerProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AlarmDependency get() {
    // The argument order here must match the parameter order of provideSdmGps2, because the four
    // raw providers are told apart only by these casts.
    return provideSdmGps2(module, (AlarmUtils) alarmUtilsProvider.get(), (WirelessEventLogger) gaLoggerProvider.get(), (AnalyticsUtil) analyticsUtilProvider.get(), (AppSharedPreferences) preferencesProvider.get());
  }

  public static DataModule_ProvideSdmGps2Factory create(DataModule module,
      javax.inject.Provider alarmUtilsProvider, javax.inject.Provider gaLoggerProvider,
      javax.inject.Provider analyticsUtilProvider,
      javax.inject.Provider preferencesProvider) {
    return new DataModule_ProvideSdmGps2Factory(module, alarmUtilsProvider, gaLoggerProvider, analyticsUtilProvider, preferencesProvider);
  }

  /**
   * Static entry point that takes already-resolved dependencies, so a caller can use it without
   * any providers.
   */
  public static AlarmDependency provideSdmGps2(DataModule instance, AlarmUtils alarmUtils,
      WirelessEventLogger gaLogger, AnalyticsUtil analyticsUtil, AppSharedPreferences preferences) {
    // The module result must not be null. That is checked here.
    return Preconditions.checkNotNullFromProvides(instance.provideSdmGps2(alarmUtils, gaLogger, analyticsUtil, preferences));
  }
}

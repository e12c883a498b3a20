/*
 * Supplies a GpsSdmUseCase by taking five dependencies from injected providers and passing them to
 * DataModule.provideSdmGps1. get() resolves each provider, casts the raw results to their expected
 * types, and passes them to the static provideSdmGps1, which also checks that the module returned
 * a non-null value. The class holds no built instance, so every get() resolves all five providers
 * and calls the module again.
 */
package com.melvevex.whowho.di.module;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.util.NetworkHelper;

import one.adconnection.sdk.internal.Provider;
import one.adconnection.sdk.internal.WirelessEventLogger;
import one.adconnection.sdk.internal.GpsSdmUseCase;
import one.adconnection.sdk.internal.AlarmUtils;
import dagger.internal.Preconditions;

public final class DataModule_ProvideSdmGps1Factory implements Provider {
  private final DataModule module;

  /**
   * This is an untyped javax.inject.Provider. Only the casts in get() enforce the concrete type,
   * so a provider that yields a different type fails there with ClassCastException.
   */
  private final javax.inject.Provider alarmUtilsProvider;

  private final javax.inject.Provider gaLoggerProvider;

  private final javax.inject.Provider networkHelperProvider;

  private final javax.inject.Provider analyticsUtilProvider;

  private final javax.inject.Provider preferencesProvider;

  public DataModule_ProvideSdmGps1Factory(DataModule module,
      javax.inject.Provider alarmUtilsProvider, javax.inject.Provider gaLoggerProvider,
      javax.inject.Provider networkHelperProvider,
      javax.inject.Provider analyticsUtilProvider,
      javax.inject.Provider preferencesProvider) {
    this.module = module;
    this.alarmUtilsProvider = alarmUtilsProvider;
    this.gaLoggerProvider = gaLoggerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GpsSdmUseCase get() {
    // Arguments are resolved left to right, so alarm utils are fetched first and preferences last.
    // An exception from any provider ends the call before the module is reached.
    return provideSdmGps1(module, (AlarmUtils) alarmUtilsProvider.get(), (WirelessEventLogger) gaLoggerProvider.get(), (NetworkHelper) networkHelperProvider.get(), (AnalyticsUtil) analyticsUtilProvider.get(), (AppSharedPreferences) preferencesProvider.get());
  }

  public static DataModule_ProvideSdmGps1Factory create(DataModule module,
      javax.inject.Provider alarmUtilsProvider, javax.inject.Provider gaLoggerProvider,
      javax.inject.Provider networkHelperProvider,
      javax.inject.Provider analyticsUtilProvider,
      javax.inject.Provider preferencesProvider) {
    return new DataModule_ProvideSdmGps1Factory(module, alarmUtilsProvider, gaLoggerProvider, networkHelperProvider, analyticsUtilProvider, preferencesProvider);
  }

  /**
   * Works without a factory instance when the arguments are already resolved. A null module result
   * raises NullPointerException.
   */
  public static GpsSdmUseCase provideSdmGps1(DataModule instance, AlarmUtils alarmUtils,
      WirelessEventLogger gaLogger, NetworkHelper networkHelper, AnalyticsUtil analyticsUtil,
      AppSharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideSdmGps1(alarmUtils, gaLogger, networkHelper, analyticsUtil, preferences));
  }
}

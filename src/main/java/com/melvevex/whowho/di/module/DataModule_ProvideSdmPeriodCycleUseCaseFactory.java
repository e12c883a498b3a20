/*
 * Resolves preferences, a logger and an alarm scheduler from three providers and passes them to
 * DataModule.provideSdmPeriodCycleUseCase, refusing a null result. Every get() repeats the
 * resolution and the module call, because the factory keeps only the module and the providers.
 */
package com.melvevex.whowho.di.module;

import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.domains.SdmPeriodCycleUseCase;

import one.adconnection.sdk.internal.Provider;
import one.adconnection.sdk.internal.WirelessEventLogger;
import one.adconnection.sdk.internal.AlarmScheduler2;
import dagger.internal.Preconditions;

/**
 * Produces SdmPeriodCycleUseCase from preferences, a WirelessEventLogger used as the wireless event logger,
 * and the alarm scheduler.
 */
public final class DataModule_ProvideSdmPeriodCycleUseCaseFactory implements Provider {
  private final DataModule module;

  private final javax.inject.Provider prefsProvider;

  private final javax.inject.Provider wirelessEventLoggerProvider;

  /**
   * Its value is cast to AlarmScheduler2 in get(), not to an AlarmUtils type. Whatever is bound
   * here must be an AlarmScheduler2, or get() throws ClassCastException.
   */
  private final javax.inject.Provider alarmUtilsProvider;

  public DataModule_ProvideSdmPeriodCycleUseCaseFactory(DataModule module,
      javax.inject.Provider prefsProvider,
      javax.inject.Provider wirelessEventLoggerProvider,
      javax.inject.Provider alarmUtilsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.wirelessEventLoggerProvider = wirelessEventLoggerProvider;
    this.alarmUtilsProvider = alarmUtilsProvider;
  }

  @Override
  public SdmPeriodCycleUseCase get() {
    // The providers are queried in order: prefs, then logger, then scheduler. If one throws, the
    // ones after it are never resolved.
    return provideSdmPeriodCycleUseCase(module, (AppSharedPreferences) prefsProvider.get(), (WirelessEventLogger) wirelessEventLoggerProvider.get(), (AlarmScheduler2) alarmUtilsProvider.get());
  }

  public static DataModule_ProvideSdmPeriodCycleUseCaseFactory create(DataModule module,
      javax.inject.Provider prefsProvider,
      javax.inject.Provider wirelessEventLoggerProvider,
      javax.inject.Provider alarmUtilsProvider) {
    return new DataModule_ProvideSdmPeriodCycleUseCaseFactory(module, prefsProvider, wirelessEventLoggerProvider, alarmUtilsProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here instead of being injected as null.
   */
  public static SdmPeriodCycleUseCase provideSdmPeriodCycleUseCase(DataModule instance,
      AppSharedPreferences prefs, WirelessEventLogger wirelessEventLogger, AlarmScheduler2 alarmUtils) {
    return Preconditions.checkNotNullFromProvides(instance.provideSdmPeriodCycleUseCase(prefs, wirelessEventLogger, alarmUtils));
  }
}

/*
 * Builds SdmCycleUseCase by passing app preferences and a WirelessEventLogger, each read from a
 * stored provider, to DataModule.provideSdmCycleUseCase when get() is called.
 */
package com.melvevex.whowho.di.module;

import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.domains.SdmCycleUseCase;

import one.adconnection.sdk.internal.WirelessEventLogger;
import one.adconnection.sdk.internal.Provider;
import dagger.internal.Preconditions;

/**
 * Factory for SdmCycleUseCase, built from app preferences and a WirelessEventLogger.
 */
public final class DataModule_ProvideSdmCycleUseCaseFactory implements Provider {
  private final DataModule module;

  /**
   * Raw provider whose value get() casts to AppSharedPreferences; a value of another type fails
   * with ClassCastException.
   */
  private final javax.inject.Provider prefsProvider;

  /**
   * Untyped; get() casts its value to WirelessEventLogger.
   */
  private final javax.inject.Provider wirelessEventLoggerProvider;

  public DataModule_ProvideSdmCycleUseCaseFactory(DataModule module,
      javax.inject.Provider prefsProvider, javax.inject.Provider wirelessEventLoggerProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.wirelessEventLoggerProvider = wirelessEventLoggerProvider;
  }

  public static DataModule_ProvideSdmCycleUseCaseFactory create(DataModule module,
      javax.inject.Provider prefsProvider, javax.inject.Provider wirelessEventLoggerProvider) {
    return new DataModule_ProvideSdmCycleUseCaseFactory(module, prefsProvider, wirelessEventLoggerProvider);
  }

  public static SdmCycleUseCase provideSdmCycleUseCase(DataModule instance,
      AppSharedPreferences prefs, WirelessEventLogger wirelessEventLogger) {
    // A null use case from the module throws NullPointerException. Preferences and logger are
    // forwarded without checks.
    return Preconditions.checkNotNull(instance.provideSdmCycleUseCase(prefs, wirelessEventLogger));
  }

  @Override
  public SdmCycleUseCase get() {
    // Preferences are read before the logger, and both are read anew on each call, since this
    // class caches nothing.
    return provideSdmCycleUseCase(module, (AppSharedPreferences) prefsProvider.get(), (WirelessEventLogger) wirelessEventLoggerProvider.get());
  }
}

/*
 * Adapts UtilModule.provideAlarmUtils into a provider. The context provider is stored at
 * construction and resolved only when get() runs, and the resolved value goes straight to the
 * module method. The static provideAlarmUtils serves callers that already hold a Context and still
 * rejects a null result through Preconditions.checkNotNull.
 */
package com.melvevex.whowho.di.module;

import android.content.Context;

import one.adconnection.sdk.internal.AlarmScheduler2;
import one.adconnection.sdk.internal.Provider;
import dagger.internal.Preconditions;

/**
 * Factory that builds a new WhoWhoAlarmScheduler through UtilModule on every get().
 */
public final class UtilModule_ProvideAlarmUtilsFactory implements Provider {
  private final UtilModule module;

  private final javax.inject.Provider contextProvider;

  public UtilModule_ProvideAlarmUtilsFactory(UtilModule module, javax.inject.Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static UtilModule_ProvideAlarmUtilsFactory create(UtilModule module,
      javax.inject.Provider contextProvider) {
    return new UtilModule_ProvideAlarmUtilsFactory(module, contextProvider);
  }

  public static AlarmScheduler2 provideAlarmUtils(UtilModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideAlarmUtils(context));
  }

  @Override
  public AlarmScheduler2 get() {
    // The raw provider's value is cast to Context, which throws ClassCastException if the upstream
    // binding has another type.
    return provideAlarmUtils(module, (Context) contextProvider.get());
  }
}

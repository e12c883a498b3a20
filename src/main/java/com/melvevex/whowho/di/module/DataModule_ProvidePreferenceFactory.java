package com.melvevex.whowho.di.module;

import android.content.Context;

import com.melvevex.whowho.data.preference.AppSharedPreferences;

import one.adconnection.sdk.internal.DependencyProvider;
import one.adconnection.sdk.internal.Provider;
import one.adconnection.sdk.internal.ProviderUtil;

public final class DataModule_ProvidePreferenceFactory implements Provider {
  private final DataModule module;

  private final DependencyProvider contextProvider;

  public DataModule_ProvidePreferenceFactory(DataModule module,
      DependencyProvider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DataModule_ProvidePreferenceFactory create(DataModule module,
      DependencyProvider contextProvider) {
    return new DataModule_ProvidePreferenceFactory(module, contextProvider);
  }

  public static AppSharedPreferences providePreference(DataModule instance, Context context) {
    return ProviderUtil.checkNotNull(instance.providePreference(context));
  }

  @Override
  public AppSharedPreferences get() {
    return providePreference(module, (Context) contextProvider.get());
  }
}

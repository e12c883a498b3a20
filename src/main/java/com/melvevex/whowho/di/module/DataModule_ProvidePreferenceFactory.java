/*
 * Obtains AppSharedPreferences from DataModule.providePreference, passing in a Context that the
 * stored provider yields when get() is called.
 */
package com.melvevex.whowho.di.module;

import android.content.Context;

import com.melvevex.whowho.data.preference.AppSharedPreferences;

import one.adconnection.sdk.internal.Provider;
import dagger.internal.Preconditions;

public final class DataModule_ProvidePreferenceFactory implements Provider {
  private final DataModule module;

  private final javax.inject.Provider contextProvider;

  public DataModule_ProvidePreferenceFactory(DataModule module,
      javax.inject.Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DataModule_ProvidePreferenceFactory create(DataModule module,
      javax.inject.Provider contextProvider) {
    return new DataModule_ProvidePreferenceFactory(module, contextProvider);
  }

  public static AppSharedPreferences providePreference(DataModule instance, Context context) {
    // Throws NullPointerException if the module returns null preferences.
    return Preconditions.checkNotNull(instance.providePreference(context));
  }

  @Override
  public AppSharedPreferences get() {
    // No instance is kept here: every call rereads the context and asks the module again. Any
    // sharing of one preferences object must therefore come from the module or from whoever wraps
    // this factory.
    return providePreference(module, (Context) contextProvider.get());
  }
}

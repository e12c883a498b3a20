/*
 * Returns the SdkMarker that DataModule.provideLocationProvider builds from a Context, reading the
 * Context from a provider on every get() call.
 */
package com.melvevex.whowho.di.module;

import android.content.Context;

import one.adconnection.sdk.internal.Provider;
import dagger.internal.Preconditions;
import one.adconnection.sdk.internal.SdkMarker;

public final class DataModule_ProvideLocationProviderFactory implements Provider {
  private final DataModule module;

  private final javax.inject.Provider contextProvider;

  public DataModule_ProvideLocationProviderFactory(DataModule module,
      javax.inject.Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DataModule_ProvideLocationProviderFactory create(DataModule module,
      javax.inject.Provider contextProvider) {
    return new DataModule_ProvideLocationProviderFactory(module, contextProvider);
  }

  public static SdkMarker provideLocationProvider(DataModule instance, Context context) {
    // The result is checked for null; a null from the module raises NullPointerException.
    return Preconditions.checkNotNull(instance.provideLocationProvider(context));
  }

  @Override
  public SdkMarker get() {
    // A provider value that is not a Context fails the cast here, and a new module call is made on
    // every invocation.
    return provideLocationProvider(module, (Context) contextProvider.get());
  }
}

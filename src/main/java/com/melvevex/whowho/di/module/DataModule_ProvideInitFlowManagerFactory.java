/*
 * Yields an InitFlowManager by handing a Context from its provider to
 * DataModule.provideInitFlowManager each time get() is called.
 */
package com.melvevex.whowho.di.module;

import android.content.Context;

import com.melvevex.whowho.appflow.InitFlowManager;

import one.adconnection.sdk.internal.Provider;
import dagger.internal.Preconditions;

public final class DataModule_ProvideInitFlowManagerFactory implements Provider {
  private final DataModule module;

  private final javax.inject.Provider contextProvider;

  public DataModule_ProvideInitFlowManagerFactory(DataModule module,
      javax.inject.Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DataModule_ProvideInitFlowManagerFactory create(DataModule module,
      javax.inject.Provider contextProvider) {
    return new DataModule_ProvideInitFlowManagerFactory(module, contextProvider);
  }

  public static InitFlowManager provideInitFlowManager(DataModule instance, Context context) {
    // Throws NullPointerException if the module returns null. A null context is passed on
    // unchecked.
    return Preconditions.checkNotNull(instance.provideInitFlowManager(context));
  }

  @Override
  public InitFlowManager get() {
    // The context is fetched per call, not at construction, so the provider is read only once the
    // manager is requested.
    return provideInitFlowManager(module, (Context) contextProvider.get());
  }
}

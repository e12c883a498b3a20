/*
 * Supplies TelephonyInfo by passing a Context from the context provider to
 * DataModule.provideTeleponyInfo and rejecting a null result.
 */
package com.melvevex.whowho.di.module;

import android.content.Context;

import com.melvevex.whowho.common.TelephonyInfo;

import one.adconnection.sdk.internal.Provider;
import dagger.internal.Preconditions;

public final class DataModule_ProvideTeleponyInfoFactory implements Provider {
  private final DataModule module;

  /**
   * Must yield an android.content.Context, or the cast in get() throws ClassCastException.
   */
  private final javax.inject.Provider contextProvider;

  public DataModule_ProvideTeleponyInfoFactory(DataModule module,
      javax.inject.Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TelephonyInfo get() {
    // The context is fetched on every call, because the factory keeps no TelephonyInfo between
    // calls.
    return provideTeleponyInfo(module, (Context) contextProvider.get());
  }

  public static DataModule_ProvideTeleponyInfoFactory create(DataModule module,
      javax.inject.Provider contextProvider) {
    return new DataModule_ProvideTeleponyInfoFactory(module, contextProvider);
  }

  public static TelephonyInfo provideTeleponyInfo(DataModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideTeleponyInfo(context));
  }
}

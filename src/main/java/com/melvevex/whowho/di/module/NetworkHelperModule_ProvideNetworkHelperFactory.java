/*
 * Wraps NetworkHelperModule.provideNetworkHelper as a provider. get() takes a Context from the
 * context provider, casts it, and returns the module's NetworkHelper after a non-null check.
 */
package com.melvevex.whowho.di.module;

import android.content.Context;

import com.melvevex.whowho.util.NetworkHelper;

import one.adconnection.sdk.internal.Provider;
import dagger.internal.Preconditions;

public final class NetworkHelperModule_ProvideNetworkHelperFactory implements Provider {
  private final NetworkHelperModule module;

  /**
   * Cast to Context in get(). A different bound type throws ClassCastException.
   */
  private final javax.inject.Provider contextProvider;

  public NetworkHelperModule_ProvideNetworkHelperFactory(NetworkHelperModule module,
      javax.inject.Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkHelper get() {
    // This factory stores no instance, so each call runs provideNetworkHelper again, and that
    // method constructs a new NetworkHelper every time.
    return provideNetworkHelper(module, (Context) contextProvider.get());
  }

  public static NetworkHelperModule_ProvideNetworkHelperFactory create(NetworkHelperModule module,
      javax.inject.Provider contextProvider) {
    return new NetworkHelperModule_ProvideNetworkHelperFactory(module, contextProvider);
  }

  public static NetworkHelper provideNetworkHelper(NetworkHelperModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkHelper(context));
  }
}

package com.melvevex.whowho.di.module;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import one.adconnection.sdk.internal.PushApi;
import retrofit2.Retrofit;
import dagger.internal.Factory;

/**
 * Supplies the push service interface built from the push Retrofit; no caching happens here.
 */
public final class ApiModule_ProvidePushServiceFactory implements Factory {
  private final ApiModule module;

  private final Provider retrofitProvider;

  public ApiModule_ProvidePushServiceFactory(ApiModule module,
      Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushApi get() {
    // The Retrofit cast assumes the provider was bound to a Retrofit; any other type fails at
    // this cast.
    return providePushService(module, (Retrofit) retrofitProvider.get());
  }

  public static ApiModule_ProvidePushServiceFactory create(ApiModule module,
      Provider retrofitProvider) {
    return new ApiModule_ProvidePushServiceFactory(module, retrofitProvider);
  }

  public static PushApi providePushService(ApiModule instance,
      Retrofit retrofit) {
    // Null from the module fails here rather than later in callers.
    return Preconditions.checkNotNull(instance.providePushService(retrofit));
  }
}

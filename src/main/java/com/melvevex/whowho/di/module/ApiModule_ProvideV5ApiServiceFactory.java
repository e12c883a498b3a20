package com.melvevex.whowho.di.module;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import one.adconnection.sdk.internal.WhoWhoV5Api;
import dagger.internal.Factory;

/**
 * Supplies the V5 API service built from the V5 Retrofit, calling the module on every get().
 */
public final class ApiModule_ProvideV5ApiServiceFactory implements Factory {
  private final ApiModule module;

  private final Provider retrofitProvider;

  public ApiModule_ProvideV5ApiServiceFactory(ApiModule module,
      Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WhoWhoV5Api get() {
    // The provider must be bound to a Retrofit, or this cast throws.
    return provideV5ApiService(module, (Retrofit) retrofitProvider.get());
  }

  public static ApiModule_ProvideV5ApiServiceFactory create(ApiModule module,
      Provider retrofitProvider) {
    return new ApiModule_ProvideV5ApiServiceFactory(module, retrofitProvider);
  }

  public static WhoWhoV5Api provideV5ApiService(ApiModule instance, Retrofit retrofit) {
    // A null service from the module fails here instead of propagating.
    return Preconditions.checkNotNull(instance.provideV5ApiService(retrofit));
  }
}

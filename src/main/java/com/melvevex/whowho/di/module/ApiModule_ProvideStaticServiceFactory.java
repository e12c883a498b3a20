package com.melvevex.whowho.di.module;

import one.adconnection.sdk.internal.BaseSupplier;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import dagger.internal.Factory;

/**
 * Produces the static service as a BaseSupplier from the static Retrofit; each get() repeats the
 * build.
 */
public final class ApiModule_ProvideStaticServiceFactory implements Factory {
  private final ApiModule module;

  private final Provider retrofitProvider;

  public ApiModule_ProvideStaticServiceFactory(ApiModule module,
      Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BaseSupplier get() {
    // The Retrofit cast depends on the binding; the wrong type throws ClassCastException here.
    return provideStaticService(module, (Retrofit) retrofitProvider.get());
  }

  public static ApiModule_ProvideStaticServiceFactory create(ApiModule module,
      Provider retrofitProvider) {
    return new ApiModule_ProvideStaticServiceFactory(module, retrofitProvider);
  }

  public static BaseSupplier provideStaticService(ApiModule instance,
      Retrofit retrofit) {
    // A null result from the module is rejected here so dependents never get null.
    return Preconditions.checkNotNull(instance.provideStaticService(retrofit));
  }
}

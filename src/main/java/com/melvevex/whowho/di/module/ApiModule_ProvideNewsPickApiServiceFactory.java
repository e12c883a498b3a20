/*
 * Creates a NewsApi through ApiModule.provideNewsPickApiService, using a Retrofit pulled from the
 * injected provider when get() is called. The API object therefore rests on whichever Retrofit the
 * component wires into this factory's provider.
 */
package com.melvevex.whowho.di.module;

import dagger.internal.Factory;
import one.adconnection.sdk.internal.NewsApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiModule_ProvideNewsPickApiServiceFactory implements Factory<NewsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideNewsPickApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewsApi get() {
    // Each call triggers a fresh Retrofit lookup and a fresh module call; this class caches
    // nothing.
    return provideNewsPickApiService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideNewsPickApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideNewsPickApiServiceFactory(module, retrofitProvider);
  }

  public static NewsApi provideNewsPickApiService(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsPickApiService(retrofit));
  }
}

package com.melvevex.whowho.di.module;

import javax.inject.Provider;
import one.adconnection.sdk.internal.HttpClient;
import dagger.internal.Preconditions;
import one.adconnection.sdk.internal.RestClient;
import dagger.internal.Factory;

/**
 * Supplies the static RestClient from the shared HttpClient provider, calling the module on every
 * get().
 */
public final class ApiModule_ProvideStaticRetrofitFactory implements Factory {
  private final ApiModule module;

  private final Provider okHttpClientProvider;

  public ApiModule_ProvideStaticRetrofitFactory(ApiModule module,
      Provider okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RestClient get() {
    // The HttpClient cast depends on the binding; the wrong type throws ClassCastException here.
    return provideStaticRetrofit(module, (HttpClient) okHttpClientProvider.get());
  }

  public static ApiModule_ProvideStaticRetrofitFactory create(ApiModule module,
      Provider okHttpClientProvider) {
    return new ApiModule_ProvideStaticRetrofitFactory(module, okHttpClientProvider);
  }

  public static RestClient provideStaticRetrofit(ApiModule instance, HttpClient okHttpClient) {
    // Guards against the module returning null for the static RestClient.
    return (RestClient) Preconditions.checkNotNull(instance.provideStaticRetrofit(okHttpClient));
  }
}

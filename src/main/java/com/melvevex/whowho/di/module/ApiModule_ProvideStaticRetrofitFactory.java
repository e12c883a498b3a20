package com.melvevex.whowho.di.module;

import one.adconnection.sdk.internal.DependencyProvider;
import one.adconnection.sdk.internal.HttpClient;
import one.adconnection.sdk.internal.ProviderUtil;
import one.adconnection.sdk.internal.RestClient;
import one.adconnection.sdk.internal.ValueFactory;

/**
 * Supplies the static RestClient from the shared HttpClient provider, calling the module on every
 * get().
 */
public final class ApiModule_ProvideStaticRetrofitFactory implements ValueFactory {
  private final ApiModule module;

  private final DependencyProvider okHttpClientProvider;

  public ApiModule_ProvideStaticRetrofitFactory(ApiModule module,
      DependencyProvider okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RestClient get() {
    // The HttpClient cast depends on the binding; the wrong type throws ClassCastException here.
    return provideStaticRetrofit(module, (HttpClient) okHttpClientProvider.get());
  }

  public static ApiModule_ProvideStaticRetrofitFactory create(ApiModule module,
      DependencyProvider okHttpClientProvider) {
    return new ApiModule_ProvideStaticRetrofitFactory(module, okHttpClientProvider);
  }

  public static RestClient provideStaticRetrofit(ApiModule instance, HttpClient okHttpClient) {
    // Guards against the module returning null for the static RestClient.
    return (RestClient) ProviderUtil.checkNotNull(instance.provideStaticRetrofit(okHttpClient));
  }
}

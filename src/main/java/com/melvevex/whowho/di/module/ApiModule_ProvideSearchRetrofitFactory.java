package com.melvevex.whowho.di.module;

import javax.inject.Provider;
import one.adconnection.sdk.internal.HttpClient;
import dagger.internal.Preconditions;
import one.adconnection.sdk.internal.RestClient;
import dagger.internal.Factory;

/**
 * Supplies the search RestClient from the shared HttpClient provider; each get() calls the module
 * again.
 */
public final class ApiModule_ProvideSearchRetrofitFactory implements Factory {
  private final ApiModule module;

  private final Provider okHttpClientProvider;

  public ApiModule_ProvideSearchRetrofitFactory(ApiModule module,
      Provider okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RestClient get() {
    // The HttpClient cast assumes the provider was bound to an HttpClient; any other type fails at
    // this cast.
    return provideSearchRetrofit(module, (HttpClient) okHttpClientProvider.get());
  }

  public static ApiModule_ProvideSearchRetrofitFactory create(ApiModule module,
      Provider okHttpClientProvider) {
    return new ApiModule_ProvideSearchRetrofitFactory(module, okHttpClientProvider);
  }

  public static RestClient provideSearchRetrofit(ApiModule instance, HttpClient okHttpClient) {
    // The module result must be non-null; a null is rejected here before reaching dependents.
    return (RestClient) Preconditions.checkNotNull(instance.provideSearchRetrofit(okHttpClient));
  }
}

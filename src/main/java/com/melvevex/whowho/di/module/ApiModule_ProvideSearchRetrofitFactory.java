package com.melvevex.whowho.di.module;

import one.adconnection.sdk.internal.DependencyProvider;
import one.adconnection.sdk.internal.HttpClient;
import one.adconnection.sdk.internal.ProviderUtil;
import one.adconnection.sdk.internal.RestClient;
import one.adconnection.sdk.internal.ValueFactory;

/**
 * Supplies the search RestClient from the shared HttpClient provider; each get() calls the module
 * again.
 */
public final class ApiModule_ProvideSearchRetrofitFactory implements ValueFactory {
  private final ApiModule module;

  private final DependencyProvider okHttpClientProvider;

  public ApiModule_ProvideSearchRetrofitFactory(ApiModule module,
      DependencyProvider okHttpClientProvider) {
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
      DependencyProvider okHttpClientProvider) {
    return new ApiModule_ProvideSearchRetrofitFactory(module, okHttpClientProvider);
  }

  public static RestClient provideSearchRetrofit(ApiModule instance, HttpClient okHttpClient) {
    // The module result must be non-null; a null is rejected here before reaching dependents.
    return (RestClient) ProviderUtil.checkNotNull(instance.provideSearchRetrofit(okHttpClient));
  }
}

package com.melvevex.whowho.di.module;

import javax.inject.Provider;
import one.adconnection.sdk.internal.HttpClient;
import dagger.internal.Preconditions;
import one.adconnection.sdk.internal.RestClient;
import dagger.internal.Factory;

/**
 * Supplies the push RestClient, built on whatever HttpClient the provider gives at the time of
 * each get().
 */
public final class ApiModule_ProvidePushRetrofitFactory implements Factory {
  private final ApiModule module;

  private final Provider okHttpClientProvider;

  public ApiModule_ProvidePushRetrofitFactory(ApiModule module,
      Provider okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RestClient get() {
    // The client is fetched before the module method runs, so a failure in building the client
    // surfaces here first.
    return providePushRetrofit(module, (HttpClient) okHttpClientProvider.get());
  }

  public static ApiModule_ProvidePushRetrofitFactory create(ApiModule module,
      Provider okHttpClientProvider) {
    return new ApiModule_ProvidePushRetrofitFactory(module, okHttpClientProvider);
  }

  public static RestClient providePushRetrofit(ApiModule instance, HttpClient okHttpClient) {
    // Rejects a null RestClient from the module so consumers never receive one.
    return (RestClient) Preconditions.checkNotNull(instance.providePushRetrofit(okHttpClient));
  }
}

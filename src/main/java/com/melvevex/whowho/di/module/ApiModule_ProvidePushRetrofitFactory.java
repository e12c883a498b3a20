package com.melvevex.whowho.di.module;

import javax.inject.Provider;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import dagger.internal.Factory;

/**
 * Supplies the push Retrofit, built on whatever OkHttpClient the provider gives at the time of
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
  public Retrofit get() {
    // The client is fetched before the module method runs, so a failure in building the client
    // surfaces here first.
    return providePushRetrofit(module, (OkHttpClient) okHttpClientProvider.get());
  }

  public static ApiModule_ProvidePushRetrofitFactory create(ApiModule module,
      Provider okHttpClientProvider) {
    return new ApiModule_ProvidePushRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit providePushRetrofit(ApiModule instance, OkHttpClient okHttpClient) {
    // Rejects a null Retrofit from the module so consumers never receive one.
    return Preconditions.checkNotNull(instance.providePushRetrofit(okHttpClient));
  }
}

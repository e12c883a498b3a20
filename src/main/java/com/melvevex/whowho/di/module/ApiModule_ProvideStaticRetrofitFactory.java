package com.melvevex.whowho.di.module;

import javax.inject.Provider;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import dagger.internal.Factory;

/**
 * Supplies the static Retrofit from the shared OkHttpClient provider, calling the module on every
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
  public Retrofit get() {
    // The OkHttpClient cast depends on the binding; the wrong type throws ClassCastException here.
    return provideStaticRetrofit(module, (OkHttpClient) okHttpClientProvider.get());
  }

  public static ApiModule_ProvideStaticRetrofitFactory create(ApiModule module,
      Provider okHttpClientProvider) {
    return new ApiModule_ProvideStaticRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideStaticRetrofit(ApiModule instance, OkHttpClient okHttpClient) {
    // Guards against the module returning null for the static Retrofit.
    return Preconditions.checkNotNull(instance.provideStaticRetrofit(okHttpClient));
  }
}

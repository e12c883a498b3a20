/*
 * Provides a Retrofit by passing an OkHttpClient to ApiModule.provideNewsPicRetrofit. get()
 * fetches the client from its provider at call time, and the static helper performs the module
 * call and ensures the returned Retrofit is not null.
 */
package com.melvevex.whowho.di.module;

import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiModule_ProvideNewsPicRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideNewsPicRetrofitFactory(ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The OkHttpClient is requested again on every call; reuse depends on how that binding is
    // scoped.
    return provideNewsPicRetrofit(module, okHttpClientProvider.get());
  }

  public static ApiModule_ProvideNewsPicRetrofitFactory create(ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideNewsPicRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideNewsPicRetrofit(ApiModule instance, OkHttpClient okHttpClient) {
    // A null Retrofit from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsPicRetrofit(okHttpClient));
  }
}

/*
 * Supplies a Retrofit by passing an OkHttpClient to ApiModule.provideIBKRetrofit. The client is
 * taken from the injected provider only when get() runs. The static helper performs the actual
 * call and enforces a non-null result, so both injection and direct calls get the same check.
 */
package com.melvevex.whowho.di.module;

import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiModule_ProvideIBKRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideIBKRetrofitFactory(ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // No Retrofit is cached in this factory; each call rebuilds through the module unless scoping
    // applies elsewhere.
    return provideIBKRetrofit(module, okHttpClientProvider.get());
  }

  public static ApiModule_ProvideIBKRetrofitFactory create(ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideIBKRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideIBKRetrofit(ApiModule instance, OkHttpClient okHttpClient) {
    // A null return from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIBKRetrofit(okHttpClient));
  }
}

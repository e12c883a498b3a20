/*
 * Provides a Retrofit from ApiModule.provideGpsRetrofit, which needs only an OkHttpClient and,
 * unlike the Context-taking Retrofit factories, no Context. get() pulls the client from its
 * provider at call time and passes it through the null-checking static helper.
 */
package com.melvevex.whowho.di.module;

import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiModule_ProvideGpsRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideGpsRetrofitFactory(ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The OkHttpClient is fetched fresh from the provider on every call; any reuse comes from that
    // binding's scope.
    return provideGpsRetrofit(module, okHttpClientProvider.get());
  }

  public static ApiModule_ProvideGpsRetrofitFactory create(ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideGpsRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideGpsRetrofit(ApiModule instance, OkHttpClient okHttpClient) {
    // NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGpsRetrofit(okHttpClient));
  }
}

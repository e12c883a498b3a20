/*
 * Supplies a Retrofit from ApiModule.provideKdealRetrofit, which takes only an OkHttpClient. get()
 * obtains the client from its provider at call time and passes it through the static helper. The
 * helper calls the module and rejects a null return.
 */
package com.melvevex.whowho.di.module;

import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiModule_ProvideKdealRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideKdealRetrofitFactory(ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // A fresh provider lookup happens on every call; any sharing of the client depends on that
    // binding's scope.
    return provideKdealRetrofit(module, okHttpClientProvider.get());
  }

  public static ApiModule_ProvideKdealRetrofitFactory create(ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideKdealRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideKdealRetrofit(ApiModule instance, OkHttpClient okHttpClient) {
    // Throws NullPointerException if provideKdealRetrofit yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideKdealRetrofit(okHttpClient));
  }
}

package com.melvevex.whowho.di.module;

import javax.inject.Provider;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import dagger.internal.Factory;

/**
 * Supplies the search Retrofit from the shared OkHttpClient provider; each get() calls the module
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
  public Retrofit get() {
    // The OkHttpClient cast assumes the provider was bound to an OkHttpClient; any other type fails at
    // this cast.
    return provideSearchRetrofit(module, (OkHttpClient) okHttpClientProvider.get());
  }

  public static ApiModule_ProvideSearchRetrofitFactory create(ApiModule module,
      Provider okHttpClientProvider) {
    return new ApiModule_ProvideSearchRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideSearchRetrofit(ApiModule instance, OkHttpClient okHttpClient) {
    // The module result must be non-null; a null is rejected here before reaching dependents.
    return Preconditions.checkNotNull(instance.provideSearchRetrofit(okHttpClient));
  }
}

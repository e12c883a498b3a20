/*
 * Hands Dagger a Retrofit from ApiModule.provideIaApiRetrofit, which takes a Context and an
 * OkHttpClient. Both values are fetched from their providers inside get(), Context first and
 * client second, and then passed to the static helper. The helper refuses to return null.
 */
package com.melvevex.whowho.di.module;

import android.content.Context;

import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiModule_ProvideIaApiRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideIaApiRetrofitFactory(ApiModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so contextProvider is asked before
    // okHttpClientProvider on each call.
    return provideIaApiRetrofit(module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvideIaApiRetrofitFactory create(ApiModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideIaApiRetrofitFactory(module, contextProvider, okHttpClientProvider);
  }

  public static Retrofit provideIaApiRetrofit(ApiModule instance, Context context, OkHttpClient okHttpClient) {
    // NullPointerException is thrown here if provideIaApiRetrofit returns null, so injection sites
    // never see a null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideIaApiRetrofit(context, okHttpClient));
  }
}

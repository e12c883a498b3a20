/*
 * Provides a Retrofit via ApiModule.provideIaV5ApiRetrofit, which needs a Context and an
 * OkHttpClient. get() resolves both through their providers when called, then passes them to the
 * static helper. The helper invokes the module and ensures a null result never leaves this class.
 */
package com.melvevex.whowho.di.module;

import android.content.Context;

import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiModule_ProvideIaV5ApiRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideIaV5ApiRetrofitFactory(ApiModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The Context provider is queried before the client provider because Java evaluates arguments
    // from left to right. Neither value is stored between calls.
    return provideIaV5ApiRetrofit(module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvideIaV5ApiRetrofitFactory create(ApiModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideIaV5ApiRetrofitFactory(module, contextProvider, okHttpClientProvider);
  }

  public static Retrofit provideIaV5ApiRetrofit(ApiModule instance, Context context, OkHttpClient okHttpClient) {
    // A null Retrofit from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideIaV5ApiRetrofit(context, okHttpClient));
  }
}

/*
 * Hands Dagger a Retrofit built by ApiModule.provideApiRetrofit, which needs a Context and an
 * OkHttpClient. get() asks both providers for their values at call time and passes them to the
 * static helper. The helper lets a null result fail right away instead of passing it on.
 */
package com.melvevex.whowho.di.module;

import android.content.Context;

import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiModule_ProvideApiRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideApiRetrofitFactory(ApiModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are queried on every get(), so whether the same Context or client comes back
    // depends on how those bindings are scoped, not on this factory.
    return provideApiRetrofit(module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvideApiRetrofitFactory create(ApiModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideApiRetrofitFactory(module, contextProvider, okHttpClientProvider);
  }

  public static Retrofit provideApiRetrofit(ApiModule instance, Context context, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // no injection site ever receives a null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideApiRetrofit(context, okHttpClient));
  }
}

package com.melvevex.whowho.di.module;

import android.content.Context;

import javax.inject.Provider;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import dagger.internal.Factory;

/**
 * Supplies the V5 Retrofit, which unlike the other clients also needs a Context; both
 * dependencies are resolved on each get().
 */
public final class ApiModule_ProvideV5ApiRetrofitFactory implements Factory {
  private final ApiModule module;

  private final Provider contextProvider;

  private final Provider okHttpClientProvider;

  public ApiModule_ProvideV5ApiRetrofitFactory(ApiModule module,
      Provider contextProvider,
      Provider okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Context is obtained before the OkHttpClient, so a failing context binding is reported first.
    return provideV5ApiRetrofit(module, (Context) contextProvider.get(), (OkHttpClient) okHttpClientProvider.get());
  }

  public static ApiModule_ProvideV5ApiRetrofitFactory create(ApiModule module,
      Provider contextProvider, Provider okHttpClientProvider) {
    return new ApiModule_ProvideV5ApiRetrofitFactory(module, contextProvider, okHttpClientProvider);
  }

  public static Retrofit provideV5ApiRetrofit(ApiModule instance,
      Context context, OkHttpClient okHttpClient) {
    // The module result must be non-null; a null is rejected here before reaching dependents.
    return Preconditions.checkNotNull(instance.provideV5ApiRetrofit(context, okHttpClient));
  }
}

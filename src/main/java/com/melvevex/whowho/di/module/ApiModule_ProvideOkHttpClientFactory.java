/*
 * Builds the general OkHttpClient for injection: get() pulls a header interceptor and a logging
 * interceptor from their providers, then hands both to the module's provideOkHttpClient through
 * the static helper, which refuses a null result.
 */
package com.melvevex.whowho.di.module;

import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.Interceptor;
import com.ihsanbal.logging.LoggingInterceptor;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory {
  private final ApiModule module;

  private final Provider headerInterceptorProvider;

  private final Provider loggingInterceptorProvider;

  public ApiModule_ProvideOkHttpClientFactory(ApiModule module,
      Provider headerInterceptorProvider,
      Provider loggingInterceptorProvider) {
    this.module = module;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call resolves both providers again and rebuilds through the module, so nothing is
    // cached here; a provider bound to another type fails at its cast.
    return provideOkHttpClient(module, (Interceptor) headerInterceptorProvider.get(),
        (LoggingInterceptor) loggingInterceptorProvider.get());
  }

  public static ApiModule_ProvideOkHttpClientFactory create(ApiModule module,
      Provider headerInterceptorProvider,
      Provider loggingInterceptorProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(module, headerInterceptorProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(ApiModule instance,
      Interceptor headerInterceptor, LoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(headerInterceptor, loggingInterceptor));
  }
}

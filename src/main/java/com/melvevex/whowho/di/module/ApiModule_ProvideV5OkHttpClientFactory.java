/*
 * Builds the V5 OkHttpClient: get() resolves a header interceptor and a logging interceptor from
 * their providers and passes both to the module's provideV5OkHttpClient, whose result the static
 * helper checks for null.
 */
package com.melvevex.whowho.di.module;

import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.Interceptor;
import com.ihsanbal.logging.LoggingInterceptor;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ApiModule_ProvideV5OkHttpClientFactory implements Factory {
  private final ApiModule module;

  /**
   * Resolved on every get(); it must yield an Interceptor, or the cast in get() throws.
   */
  private final Provider headerInterceptorProvider;

  private final Provider loggingInterceptorProvider;

  public ApiModule_ProvideV5OkHttpClientFactory(ApiModule module,
      Provider headerInterceptorProvider,
      Provider loggingInterceptorProvider) {
    this.module = module;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The header interceptor is fetched before the logging one, so a failing header binding
    // surfaces first; no result is cached.
    return provideV5OkHttpClient(module, (Interceptor) headerInterceptorProvider.get(),
        (LoggingInterceptor) loggingInterceptorProvider.get());
  }

  public static ApiModule_ProvideV5OkHttpClientFactory create(ApiModule module,
      Provider headerInterceptorProvider,
      Provider loggingInterceptorProvider) {
    return new ApiModule_ProvideV5OkHttpClientFactory(module, headerInterceptorProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideV5OkHttpClient(ApiModule instance,
      Interceptor headerInterceptor, LoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNull(instance.provideV5OkHttpClient(headerInterceptor, loggingInterceptor));
  }
}

package com.melvevex.whowho.di.module;

import javax.inject.Provider;
import one.adconnection.sdk.internal.HttpClient;
import okhttp3.Interceptor;
import one.adconnection.sdk.internal.LoggingInterceptor;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Builds the V5 HTTP client separately from the shared one, with its own header interceptor and
 * the logging interceptor.
 */
public final class ApiModule_ProvideV5OkHttpClientFactory implements Factory {
  private final ApiModule module;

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
  public HttpClient get() {
    // Header interceptor is resolved before the logging one; both casts rely on correct bindings.
    return provideV5OkHttpClient(module, (Interceptor) headerInterceptorProvider.get(),
        (LoggingInterceptor) loggingInterceptorProvider.get());
  }

  public static ApiModule_ProvideV5OkHttpClientFactory create(ApiModule module,
      Provider headerInterceptorProvider,
      Provider loggingInterceptorProvider) {
    return new ApiModule_ProvideV5OkHttpClientFactory(module, headerInterceptorProvider, loggingInterceptorProvider);
  }

  public static HttpClient provideV5OkHttpClient(ApiModule instance,
      Interceptor headerInterceptor, LoggingInterceptor loggingInterceptor) {
    // A null V5 client from the module is turned into an immediate failure.
    return (HttpClient) Preconditions.checkNotNull(instance.provideV5OkHttpClient(headerInterceptor, loggingInterceptor));
  }
}

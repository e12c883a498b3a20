package com.melvevex.whowho.di.module;

import one.adconnection.sdk.internal.DependencyProvider;
import one.adconnection.sdk.internal.HttpClient;
import one.adconnection.sdk.internal.Interceptor;
import one.adconnection.sdk.internal.LoggingInterceptor;
import one.adconnection.sdk.internal.ProviderUtil;
import one.adconnection.sdk.internal.ValueFactory;

/**
 * Builds the V5 HTTP client separately from the shared one, with its own header interceptor and
 * the logging interceptor.
 */
public final class ApiModule_ProvideV5OkHttpClientFactory implements ValueFactory {
  private final ApiModule module;

  private final DependencyProvider headerInterceptorProvider;

  private final DependencyProvider loggingInterceptorProvider;

  public ApiModule_ProvideV5OkHttpClientFactory(ApiModule module,
      DependencyProvider headerInterceptorProvider,
      DependencyProvider loggingInterceptorProvider) {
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
      DependencyProvider headerInterceptorProvider,
      DependencyProvider loggingInterceptorProvider) {
    return new ApiModule_ProvideV5OkHttpClientFactory(module, headerInterceptorProvider, loggingInterceptorProvider);
  }

  public static HttpClient provideV5OkHttpClient(ApiModule instance,
      Interceptor headerInterceptor, LoggingInterceptor loggingInterceptor) {
    // A null V5 client from the module is turned into an immediate failure.
    return (HttpClient) ProviderUtil.checkNotNull(instance.provideV5OkHttpClient(headerInterceptor, loggingInterceptor));
  }
}

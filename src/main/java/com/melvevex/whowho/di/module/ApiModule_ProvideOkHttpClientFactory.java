package com.melvevex.whowho.di.module;

import one.adconnection.sdk.internal.DependencyProvider;
import one.adconnection.sdk.internal.HttpClient;
import one.adconnection.sdk.internal.Interceptor;
import one.adconnection.sdk.internal.LoggingInterceptor;
import one.adconnection.sdk.internal.ProviderUtil;
import one.adconnection.sdk.internal.ValueFactory;

/**
 * Builds the shared HTTP client from a header interceptor and a logging interceptor, resolving
 * both providers on every call so each get() yields whatever the module returns.
 */
public final class ApiModule_ProvideOkHttpClientFactory implements ValueFactory {
  private final ApiModule module;

  private final DependencyProvider headerInterceptorProvider;

  private final DependencyProvider loggingInterceptorProvider;

  public ApiModule_ProvideOkHttpClientFactory(ApiModule module,
      DependencyProvider headerInterceptorProvider,
      DependencyProvider loggingInterceptorProvider) {
    this.module = module;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public HttpClient get() {
    // The casts rely on the providers being wired to the matching types; a wrong binding fails
    // here with ClassCastException, not at construction.
    return provideOkHttpClient(module, (Interceptor) headerInterceptorProvider.get(),
        (LoggingInterceptor) loggingInterceptorProvider.get());
  }

  public static ApiModule_ProvideOkHttpClientFactory create(ApiModule module,
      DependencyProvider headerInterceptorProvider,
      DependencyProvider loggingInterceptorProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(module, headerInterceptorProvider, loggingInterceptorProvider);
  }

  public static HttpClient provideOkHttpClient(ApiModule instance,
      Interceptor headerInterceptor, LoggingInterceptor loggingInterceptor) {
    // A null from the module is turned into an immediate failure instead of being handed to
    // dependents.
    return (HttpClient) ProviderUtil.checkNotNull(instance.provideOkHttpClient(headerInterceptor, loggingInterceptor));
  }
}

/*
 * Assembles an OkHttpClient through ApiModule.provideGpsOkHttpClient from two inputs, a plain
 * okhttp3 Interceptor and a LoggingInterceptor. Each has its own provider. get() resolves both
 * when called and passes them to the static helper, which rejects a null client.
 */
package com.melvevex.whowho.di.module;

import dagger.internal.Factory;
import okhttp3.Interceptor;
import com.ihsanbal.logging.LoggingInterceptor;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiModule_ProvideGpsOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  /**
   * Which Interceptor arrives here is decided by the binding wired into this provider, not by this
   * class.
   */
  private final Provider<Interceptor> headerInterceptorProvider;

  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  public ApiModule_ProvideGpsOkHttpClientFactory(ApiModule module,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the header interceptor's provider is queried
    // before the logging one. This matters only if either provider has side effects.
    return provideGpsOkHttpClient(module, headerInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static ApiModule_ProvideGpsOkHttpClientFactory create(ApiModule module,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider) {
    return new ApiModule_ProvideGpsOkHttpClientFactory(module, headerInterceptorProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideGpsOkHttpClient(ApiModule instance, Interceptor headerInterceptor,
      LoggingInterceptor loggingInterceptor) {
    // The module receives both interceptors as given. A null client coming back throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGpsOkHttpClient(headerInterceptor, loggingInterceptor));
  }
}

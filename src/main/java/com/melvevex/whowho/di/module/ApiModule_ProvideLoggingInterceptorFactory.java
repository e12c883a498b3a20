/*
 * Yields the LoggingInterceptor built by ApiModule.provideLoggingInterceptor, which needs no
 * dependencies. It is the kind of interceptor the Gps OkHttpClient factory takes alongside its
 * header interceptor. get() calls the module through the static helper, which rejects null.
 */
package com.melvevex.whowho.di.module;

import dagger.internal.Factory;
import com.ihsanbal.logging.LoggingInterceptor;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideLoggingInterceptorFactory implements Factory<LoggingInterceptor> {
  private final ApiModule module;

  public ApiModule_ProvideLoggingInterceptorFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public LoggingInterceptor get() {
    return provideLoggingInterceptor(module);
  }

  public static ApiModule_ProvideLoggingInterceptorFactory create(ApiModule module) {
    return new ApiModule_ProvideLoggingInterceptorFactory(module);
  }

  public static LoggingInterceptor provideLoggingInterceptor(ApiModule instance) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException before any
    // consumer receives it.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
  }
}

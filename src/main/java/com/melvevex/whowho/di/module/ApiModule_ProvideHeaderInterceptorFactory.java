/*
 * Yields the okhttp3 Interceptor from ApiModule.provideHeaderInterceptor. The module method takes
 * no dependencies, so get() delegates directly to the static helper, which refuses a null result.
 */
package com.melvevex.whowho.di.module;

import dagger.internal.Factory;
import okhttp3.Interceptor;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideHeaderInterceptorFactory implements Factory<Interceptor> {
  private final ApiModule module;

  public ApiModule_ProvideHeaderInterceptorFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideHeaderInterceptor(module);
  }

  public static ApiModule_ProvideHeaderInterceptorFactory create(ApiModule module) {
    return new ApiModule_ProvideHeaderInterceptorFactory(module);
  }

  public static Interceptor provideHeaderInterceptor(ApiModule instance) {
    // If the module hands back null, checkNotNullFromProvides throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideHeaderInterceptor());
  }
}

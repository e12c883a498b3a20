/*
 * Supplies the V5 header interceptor by asking the module on each get(); it takes no providers,
 * and the static helper rejects a null interceptor.
 */
package com.melvevex.whowho.di.module;

import okhttp3.Interceptor;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ApiModule_ProvideV5HeaderInterceptorFactory implements Factory {
  private final ApiModule module;

  public ApiModule_ProvideV5HeaderInterceptorFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideV5HeaderInterceptor(module);
  }

  public static ApiModule_ProvideV5HeaderInterceptorFactory create(ApiModule module) {
    return new ApiModule_ProvideV5HeaderInterceptorFactory(module);
  }

  /**
   * Callers can use this static form without a factory instance.
   */
  public static Interceptor provideV5HeaderInterceptor(ApiModule instance) {
    return Preconditions.checkNotNull(instance.provideV5HeaderInterceptor());
  }
}

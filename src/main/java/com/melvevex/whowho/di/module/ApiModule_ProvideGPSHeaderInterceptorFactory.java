/*
 * Supplies an okhttp3 Interceptor from ApiModule.provideGPSHeaderInterceptor, which takes no
 * arguments. The factory therefore keeps only the module, and get() simply calls the module method
 * through the null-checking static helper.
 */
package com.melvevex.whowho.di.module;

import dagger.internal.Factory;
import okhttp3.Interceptor;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideGPSHeaderInterceptorFactory implements Factory<Interceptor> {
  private final ApiModule module;

  public ApiModule_ProvideGPSHeaderInterceptorFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideGPSHeaderInterceptor(module);
  }

  public static ApiModule_ProvideGPSHeaderInterceptorFactory create(ApiModule module) {
    return new ApiModule_ProvideGPSHeaderInterceptorFactory(module);
  }

  public static Interceptor provideGPSHeaderInterceptor(ApiModule instance) {
    // A null interceptor from the module stops here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGPSHeaderInterceptor());
  }
}

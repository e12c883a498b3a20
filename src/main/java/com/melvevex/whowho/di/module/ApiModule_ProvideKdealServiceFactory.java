/*
 * Produces a PopupApi by passing a Retrofit to ApiModule.provideKdealService. The Retrofit is
 * resolved from the injected provider whenever get() runs, and the static helper performs the
 * module call together with its non-null check.
 */
package com.melvevex.whowho.di.module;

import dagger.internal.Factory;
import one.adconnection.sdk.internal.PopupApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiModule_ProvideKdealServiceFactory implements Factory<PopupApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideKdealServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PopupApi get() {
    // Each invocation repeats both the Retrofit lookup and the module call; no result is kept.
    return provideKdealService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideKdealServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideKdealServiceFactory(module, retrofitProvider);
  }

  public static PopupApi provideKdealService(ApiModule instance, Retrofit retrofit) {
    // A null PopupApi from the module is reported as a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideKdealService(retrofit));
  }
}

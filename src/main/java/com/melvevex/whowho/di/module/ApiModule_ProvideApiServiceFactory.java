/*
 * Builds a WhoWhoApiService by passing a Retrofit to ApiModule.provideApiService. The Retrofit
 * comes from the injected provider at the moment get() runs, so the service sits on whichever
 * Retrofit that binding supplies.
 */
package com.melvevex.whowho.di.module;

import one.adconnection.sdk.internal.WhoWhoApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiModule_ProvideApiServiceFactory implements Factory<WhoWhoApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideApiServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WhoWhoApiService get() {
    // Nothing is cached here: each call fetches a Retrofit and asks the module again.
    return provideApiService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  public static WhoWhoApiService provideApiService(ApiModule instance, Retrofit retrofit) {
    // A null from the module method fails here with NullPointerException instead of reaching a
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(retrofit));
  }
}

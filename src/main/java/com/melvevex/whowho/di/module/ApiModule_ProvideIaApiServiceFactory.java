/*
 * Produces an IaApiService through ApiModule.provideIaApiService, using a Retrofit taken from the
 * injected provider at call time. The static method is the single place where the module call and
 * its null check happen.
 */
package com.melvevex.whowho.di.module;

import dagger.internal.Factory;
import one.adconnection.sdk.internal.IaApiService;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiModule_ProvideIaApiServiceFactory implements Factory<IaApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideIaApiServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IaApiService get() {
    // Every call fetches a Retrofit and invokes the module again; this factory holds no instance.
    return provideIaApiService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideIaApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideIaApiServiceFactory(module, retrofitProvider);
  }

  public static IaApiService provideIaApiService(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideIaApiService(retrofit));
  }
}

/*
 * Creates an IBKApi by giving a Retrofit to ApiModule.provideIBKService. get() resolves that
 * Retrofit through its provider each time, so the API object depends entirely on which Retrofit
 * binding the component wires in.
 */
package com.melvevex.whowho.di.module;

import dagger.internal.Factory;
import one.adconnection.sdk.internal.IBKApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiModule_ProvideIBKServiceFactory implements Factory<IBKApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideIBKServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IBKApi get() {
    // Both the Retrofit lookup and the module call repeat on every request.
    return provideIBKService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideIBKServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideIBKServiceFactory(module, retrofitProvider);
  }

  public static IBKApi provideIBKService(ApiModule instance, Retrofit retrofit) {
    // A null IBKApi from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIBKService(retrofit));
  }
}

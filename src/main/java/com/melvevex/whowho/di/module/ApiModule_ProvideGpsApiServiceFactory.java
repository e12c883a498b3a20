/*
 * Creates a GeocodeService by handing a Retrofit to ApiModule.provideGpsApiService. get() fetches
 * that Retrofit from its provider on each call, so the base URL and client behind the service come
 * from whatever Retrofit the binding supplies.
 */
package com.melvevex.whowho.di.module;

import dagger.internal.Factory;
import one.adconnection.sdk.internal.GeocodeService;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiModule_ProvideGpsApiServiceFactory implements Factory<GeocodeService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideGpsApiServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeocodeService get() {
    // Each call goes through the provider and the module again; this class stores no result.
    return provideGpsApiService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideGpsApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideGpsApiServiceFactory(module, retrofitProvider);
  }

  public static GeocodeService provideGpsApiService(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(instance.provideGpsApiService(retrofit));
  }
}

package com.melvevex.whowho.di.module;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import one.adconnection.sdk.internal.SearchService;
import dagger.internal.Factory;

/**
 * Supplies the search service interface built from the search Retrofit, calling the module on
 * every get().
 */
public final class ApiModule_ProvideSearchServiceFactory implements Factory {
  private final ApiModule module;

  private final Provider retrofitProvider;

  public ApiModule_ProvideSearchServiceFactory(ApiModule module,
      Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchService get() {
    // The provider must be bound to a Retrofit, or this cast throws.
    return provideSearchService(module, (Retrofit) retrofitProvider.get());
  }

  public static ApiModule_ProvideSearchServiceFactory create(ApiModule module,
      Provider retrofitProvider) {
    return new ApiModule_ProvideSearchServiceFactory(module, retrofitProvider);
  }

  public static SearchService provideSearchService(ApiModule instance, Retrofit retrofit) {
    // A null service from the module fails here instead of propagating.
    return Preconditions.checkNotNull(instance.provideSearchService(retrofit));
  }
}

package com.melvevex.whowho.di.module;

import one.adconnection.sdk.internal.DependencyProvider;
import one.adconnection.sdk.internal.ProviderUtil;
import one.adconnection.sdk.internal.RestClient;
import one.adconnection.sdk.internal.SearchService;
import one.adconnection.sdk.internal.ValueFactory;

/**
 * Supplies the search service interface built from the search RestClient, calling the module on
 * every get().
 */
public final class ApiModule_ProvideSearchServiceFactory implements ValueFactory {
  private final ApiModule module;

  private final DependencyProvider retrofitProvider;

  public ApiModule_ProvideSearchServiceFactory(ApiModule module,
      DependencyProvider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchService get() {
    // The provider must be bound to a RestClient, or this cast throws.
    return provideSearchService(module, (RestClient) retrofitProvider.get());
  }

  public static ApiModule_ProvideSearchServiceFactory create(ApiModule module,
      DependencyProvider retrofitProvider) {
    return new ApiModule_ProvideSearchServiceFactory(module, retrofitProvider);
  }

  public static SearchService provideSearchService(ApiModule instance, RestClient retrofit) {
    // A null service from the module fails here instead of propagating.
    return (SearchService) ProviderUtil.checkNotNull(instance.provideSearchService(retrofit));
  }
}

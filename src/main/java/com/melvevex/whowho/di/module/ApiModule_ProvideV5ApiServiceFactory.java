package com.melvevex.whowho.di.module;

import one.adconnection.sdk.internal.DependencyProvider;
import one.adconnection.sdk.internal.ProviderUtil;
import one.adconnection.sdk.internal.RestClient;
import one.adconnection.sdk.internal.V5ApiService;
import one.adconnection.sdk.internal.ValueFactory;

/**
 * Supplies the V5 API service built from the V5 RestClient, calling the module on every get().
 */
public final class ApiModule_ProvideV5ApiServiceFactory implements ValueFactory {
  private final ApiModule module;

  private final DependencyProvider retrofitProvider;

  public ApiModule_ProvideV5ApiServiceFactory(ApiModule module,
      DependencyProvider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public V5ApiService get() {
    // The provider must be bound to a RestClient, or this cast throws.
    return provideV5ApiService(module, (RestClient) retrofitProvider.get());
  }

  public static ApiModule_ProvideV5ApiServiceFactory create(ApiModule module,
      DependencyProvider retrofitProvider) {
    return new ApiModule_ProvideV5ApiServiceFactory(module, retrofitProvider);
  }

  public static V5ApiService provideV5ApiService(ApiModule instance, RestClient retrofit) {
    // A null service from the module fails here instead of propagating.
    return (V5ApiService) ProviderUtil.checkNotNull(instance.provideV5ApiService(retrofit));
  }
}

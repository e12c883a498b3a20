package com.melvevex.whowho.di.module;

import one.adconnection.sdk.internal.DependencyProvider;
import one.adconnection.sdk.internal.ProviderUtil;
import one.adconnection.sdk.internal.PushService;
import one.adconnection.sdk.internal.RestClient;
import one.adconnection.sdk.internal.ValueFactory;

/**
 * Supplies the push service interface built from the push RestClient; no caching happens here.
 */
public final class ApiModule_ProvidePushServiceFactory implements ValueFactory {
  private final ApiModule module;

  private final DependencyProvider retrofitProvider;

  public ApiModule_ProvidePushServiceFactory(ApiModule module,
      DependencyProvider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushService get() {
    // The RestClient cast assumes the provider was bound to a RestClient; any other type fails at
    // this cast.
    return providePushService(module, (RestClient) retrofitProvider.get());
  }

  public static ApiModule_ProvidePushServiceFactory create(ApiModule module,
      DependencyProvider retrofitProvider) {
    return new ApiModule_ProvidePushServiceFactory(module, retrofitProvider);
  }

  public static PushService providePushService(ApiModule instance,
      RestClient retrofit) {
    // Null from the module fails here rather than later in callers.
    return (PushService) ProviderUtil.checkNotNull(instance.providePushService(retrofit));
  }
}

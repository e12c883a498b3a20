package com.melvevex.whowho.di.module;

import one.adconnection.sdk.internal.BaseSupplier;
import one.adconnection.sdk.internal.DependencyProvider;
import one.adconnection.sdk.internal.ProviderUtil;
import one.adconnection.sdk.internal.RestClient;
import one.adconnection.sdk.internal.ValueFactory;

/**
 * Produces the static service as a BaseSupplier from the static RestClient; each get() repeats the
 * build.
 */
public final class ApiModule_ProvideStaticServiceFactory implements ValueFactory {
  private final ApiModule module;

  private final DependencyProvider retrofitProvider;

  public ApiModule_ProvideStaticServiceFactory(ApiModule module,
      DependencyProvider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BaseSupplier get() {
    // The RestClient cast depends on the binding; the wrong type throws ClassCastException here.
    return provideStaticService(module, (RestClient) retrofitProvider.get());
  }

  public static ApiModule_ProvideStaticServiceFactory create(ApiModule module,
      DependencyProvider retrofitProvider) {
    return new ApiModule_ProvideStaticServiceFactory(module, retrofitProvider);
  }

  public static BaseSupplier provideStaticService(ApiModule instance,
      RestClient retrofit) {
    // A null result from the module is rejected here so dependents never get null.
    return (BaseSupplier) ProviderUtil.checkNotNull(instance.provideStaticService(retrofit));
  }
}

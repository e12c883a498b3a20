/*
 * Builds a URLCollectionApi from ApiModule.provideIaV5ApiService, given a Retrofit supplied by the
 * injected provider. get() performs that lookup on each call, so the resulting API follows
 * whichever Retrofit binding the component wires into this factory.
 */
package com.melvevex.whowho.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import one.adconnection.sdk.internal.URLCollectionApi;

public final class ApiModule_ProvideIaV5ApiServiceFactory implements Factory<URLCollectionApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideIaV5ApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public URLCollectionApi get() {
    // Nothing is memoized here; each request repeats the provider lookup and the module call.
    return provideIaV5ApiService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideIaV5ApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideIaV5ApiServiceFactory(module, retrofitProvider);
  }

  public static URLCollectionApi provideIaV5ApiService(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideIaV5ApiService(retrofit));
  }
}

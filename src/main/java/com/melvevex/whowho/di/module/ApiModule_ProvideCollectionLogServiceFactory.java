/*
 * Produces a CollectionApi by calling ApiModule.provideCollectionLogService on a Retrofit taken
 * from the injected provider. get() is the path Dagger uses at runtime, and the static method lets
 * callers outside Dagger run the same step with their own module and Retrofit.
 */
package com.melvevex.whowho.di.module;

import one.adconnection.sdk.internal.CollectionApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiModule_ProvideCollectionLogServiceFactory implements Factory<CollectionApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCollectionLogServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CollectionApi get() {
    // The Retrofit is resolved lazily, only when a CollectionApi is requested.
    return provideCollectionLogService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideCollectionLogServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCollectionLogServiceFactory(module, retrofitProvider);
  }

  public static CollectionApi provideCollectionLogService(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null for this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionLogService(retrofit));
  }
}

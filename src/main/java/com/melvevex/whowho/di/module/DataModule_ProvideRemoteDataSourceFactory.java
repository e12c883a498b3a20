/*
 * Assembles the remote data source, a WhoWhoApi, by calling DataModule.provideRemoteDataSource
 * with one value from each service provider plus an IO dispatcher. The constructor and create()
 * store the providers by position, so the parameter order in every signature must match the fields
 * one by one. Because all providers share the raw Provider type, swapping two would still compile
 * but fail with ClassCastException in get(). The static provideRemoteDataSource lets a caller pass
 * ready-made services and skip the providers.
 */
package com.melvevex.whowho.di.module;

import kotlinx.coroutines.CoroutineDispatcher;

import one.adconnection.sdk.internal.WhoWhoApiService;
import one.adconnection.sdk.internal.WhoWhoV5Api;
import one.adconnection.sdk.internal.BaseSupplier;
import one.adconnection.sdk.internal.GeocodeService;
import one.adconnection.sdk.internal.IaApiService;
import one.adconnection.sdk.internal.IBKApi;
import one.adconnection.sdk.internal.PopupApi;
import one.adconnection.sdk.internal.CollectionApi;
import one.adconnection.sdk.internal.Provider;
import dagger.internal.Preconditions;
import one.adconnection.sdk.internal.PushApi;
import one.adconnection.sdk.internal.WhoWhoApi;
import one.adconnection.sdk.internal.SearchService;
import one.adconnection.sdk.internal.URLCollectionApi;

/**
 * Factory for the remote data source (a WhoWhoApi, as DataModule returns it), combining eleven service providers and one IO dispatcher provider.
 */
public final class DataModule_ProvideRemoteDataSourceFactory implements Provider {
  private final DataModule module;

  /**
   * Each provider field is raw; its type is fixed only by the cast in get(). Api maps to
   * WhoWhoApiService, apiV5 to WhoWhoV5Api, static to BaseSupplier, push to PushApi, kdeal to
   * PopupApi, log to CollectionApi, ibk to IBKApi, gps to GeocodeService, search to SearchService,
   * ia to IaApiService and iaV5 to URLCollectionApi.
   */
  private final javax.inject.Provider apiServiceProvider;

  private final javax.inject.Provider apiV5ServiceProvider;

  private final javax.inject.Provider staticServiceProvider;

  private final javax.inject.Provider pushServiceProvider;

  private final javax.inject.Provider kdealServiceProvider;

  private final javax.inject.Provider logServiceProvider;

  private final javax.inject.Provider ibkServiceProvider;

  private final javax.inject.Provider gpsApiServiceProvider;

  private final javax.inject.Provider searchServiceProvider;

  private final javax.inject.Provider iaApiServiceProvider;

  private final javax.inject.Provider iaV5ApiServiceProvider;

  /**
   * Passed last to the module as a CoroutineDispatcher.
   */
  private final javax.inject.Provider ioDispatcherProvider;

  /**
   * No argument is null-checked; a null provider only fails when get() calls its get().
   */
  public DataModule_ProvideRemoteDataSourceFactory(DataModule module,
      javax.inject.Provider apiServiceProvider, javax.inject.Provider apiV5ServiceProvider,
      javax.inject.Provider staticServiceProvider, javax.inject.Provider pushServiceProvider,
      javax.inject.Provider kdealServiceProvider, javax.inject.Provider logServiceProvider,
      javax.inject.Provider ibkServiceProvider, javax.inject.Provider gpsApiServiceProvider,
      javax.inject.Provider searchServiceProvider, javax.inject.Provider iaApiServiceProvider,
      javax.inject.Provider iaV5ApiServiceProvider, javax.inject.Provider ioDispatcherProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiV5ServiceProvider = apiV5ServiceProvider;
    this.staticServiceProvider = staticServiceProvider;
    this.pushServiceProvider = pushServiceProvider;
    this.kdealServiceProvider = kdealServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.ibkServiceProvider = ibkServiceProvider;
    this.gpsApiServiceProvider = gpsApiServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.iaApiServiceProvider = iaApiServiceProvider;
    this.iaV5ApiServiceProvider = iaV5ApiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same thirteen arguments in the same order.
   */
  public static DataModule_ProvideRemoteDataSourceFactory create(DataModule module,
      javax.inject.Provider apiServiceProvider, javax.inject.Provider apiV5ServiceProvider,
      javax.inject.Provider staticServiceProvider, javax.inject.Provider pushServiceProvider,
      javax.inject.Provider kdealServiceProvider, javax.inject.Provider logServiceProvider,
      javax.inject.Provider ibkServiceProvider, javax.inject.Provider gpsApiServiceProvider,
      javax.inject.Provider searchServiceProvider, javax.inject.Provider iaApiServiceProvider,
      javax.inject.Provider iaV5ApiServiceProvider, javax.inject.Provider ioDispatcherProvider) {
    return new DataModule_ProvideRemoteDataSourceFactory(module, apiServiceProvider, apiV5ServiceProvider, staticServiceProvider, pushServiceProvider, kdealServiceProvider, logServiceProvider, ibkServiceProvider, gpsApiServiceProvider, searchServiceProvider, iaApiServiceProvider, iaV5ApiServiceProvider, ioDispatcherProvider);
  }

  public static WhoWhoApi provideRemoteDataSource(DataModule instance, WhoWhoApiService apiService,
      WhoWhoV5Api apiV5Service, BaseSupplier staticService, PushApi pushService,
      PopupApi kdealService, CollectionApi logService, IBKApi ibkService,
      GeocodeService gpsApiService, SearchService searchService, IaApiService iaApiService,
      URLCollectionApi iaV5ApiService, CoroutineDispatcher ioDispatcher) {
    // Forwards all twelve values in declared order. A null WhoWhoApi from the module raises
    // NullPointerException, while null inputs go through unchecked.
    return Preconditions.checkNotNull(instance.provideRemoteDataSource(apiService, apiV5Service, staticService, pushService, kdealService, logService, ibkService, gpsApiService, searchService, iaApiService, iaV5ApiService, ioDispatcher));
  }

  @Override
  public WhoWhoApi get() {
    // All twelve providers are read left to right on every call, apiService first and ioDispatcher
    // last. The first provider whose value fails its cast throws ClassCastException, and the
    // providers after it are never read.
    return provideRemoteDataSource(module, (WhoWhoApiService) apiServiceProvider.get(), (WhoWhoV5Api) apiV5ServiceProvider.get(), (BaseSupplier) staticServiceProvider.get(), (PushApi) pushServiceProvider.get(), (PopupApi) kdealServiceProvider.get(), (CollectionApi) logServiceProvider.get(), (IBKApi) ibkServiceProvider.get(), (GeocodeService) gpsApiServiceProvider.get(), (SearchService) searchServiceProvider.get(), (IaApiService) iaApiServiceProvider.get(), (URLCollectionApi) iaV5ApiServiceProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
  }
}

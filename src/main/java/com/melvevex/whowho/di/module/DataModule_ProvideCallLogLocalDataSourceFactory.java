package com.melvevex.whowho.di.module;

import com.melvevex.whowho.db.CallLogResolver;

import kotlinx.coroutines.CoroutineDispatcher;

import one.adconnection.sdk.internal.CallLogLocalDataSource;
import one.adconnection.sdk.internal.DeleteRecentCache;
import one.adconnection.sdk.internal.DeleteRecentsRepository;
import one.adconnection.sdk.internal.bb3;
import one.adconnection.sdk.internal.cb3;
import one.adconnection.sdk.internal.u63;

/**
 * Factory for {@link DataModule#provideCallLogLocalDataSource(CallLogResolver,
 * DeleteRecentsRepository, DeleteRecentCache, CoroutineDispatcher)}.
 */
public final class DataModule_ProvideCallLogLocalDataSourceFactory implements bb3 {
  private final DataModule module;

  private final cb3 callLogResolverProvider;

  private final cb3 deleteRecentsRepositoryProvider;

  private final cb3 deleteRecentCacheProvider;

  private final cb3 ioDispatcherProvider;

  /**
   * The providers must be passed in the same order as the module method's parameters: resolver,
   * recents repository, cache, then dispatcher.
   */
  public DataModule_ProvideCallLogLocalDataSourceFactory(DataModule module,
      cb3 callLogResolverProvider,
      cb3 deleteRecentsRepositoryProvider,
      cb3 deleteRecentCacheProvider,
      cb3 ioDispatcherProvider) {
    this.module = module;
    this.callLogResolverProvider = callLogResolverProvider;
    this.deleteRecentsRepositoryProvider = deleteRecentsRepositoryProvider;
    this.deleteRecentCacheProvider = deleteRecentCacheProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CallLogLocalDataSource get() {
    // All four dependencies are fetched fresh from their providers on each get() call, in
    // constructor order.
    return provideCallLogLocalDataSource(module, (CallLogResolver) callLogResolverProvider.get(), (DeleteRecentsRepository) deleteRecentsRepositoryProvider.get(), (DeleteRecentCache) deleteRecentCacheProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
  }

  public static DataModule_ProvideCallLogLocalDataSourceFactory create(DataModule module,
      cb3 callLogResolverProvider,
      cb3 deleteRecentsRepositoryProvider,
      cb3 deleteRecentCacheProvider,
      cb3 ioDispatcherProvider) {
    return new DataModule_ProvideCallLogLocalDataSourceFactory(module, callLogResolverProvider, deleteRecentsRepositoryProvider, deleteRecentCacheProvider, ioDispatcherProvider);
  }

  public static CallLogLocalDataSource provideCallLogLocalDataSource(DataModule instance,
      CallLogResolver callLogResolver, DeleteRecentsRepository deleteRecentsRepository,
      DeleteRecentCache deleteRecentCache, CoroutineDispatcher ioDispatcher) {
    // The module builds CallLogLocalDataSourceImpl, and u63.d is applied before it is returned
    // under the interface type.
    return (CallLogLocalDataSource) u63.d(instance.provideCallLogLocalDataSource(callLogResolver, deleteRecentsRepository, deleteRecentCache, ioDispatcher));
  }
}

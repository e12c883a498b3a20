/*
 * Builds the CallLogLocalDataSource from a CallLogResolver, a DeleteRecentsRepository, a
 * DeleteRecentCache and a CoroutineDispatcher. get() reads the four providers in that order, casts
 * each value and passes them to the static provideCallLogLocalDataSource, which calls the module
 * method. That method constructs CallLogLocalDataSourceImpl with the same four values in the same
 * order. The static method can also be called directly with ready values, which skips the
 * providers, and no built instance is stored here.
 */
package com.melvevex.whowho.di.module;

import com.melvevex.whowho.db.CallLogResolver;

import kotlinx.coroutines.CoroutineDispatcher;

import one.adconnection.sdk.internal.CallLogLocalDataSource;
import one.adconnection.sdk.internal.DeleteRecentCache;
import one.adconnection.sdk.internal.DeleteRecentsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Factory for {@link DataModule#provideCallLogLocalDataSource(CallLogResolver,
 * DeleteRecentsRepository, DeleteRecentCache, CoroutineDispatcher)}.
 */
public final class DataModule_ProvideCallLogLocalDataSourceFactory implements Factory {
  private final DataModule module;

  /**
   * Each provider field is a raw type. Its value is cast only when get() runs, so a mismatched
   * provider fails there with a ClassCastException rather than at construction.
   */
  private final Provider callLogResolverProvider;

  private final Provider deleteRecentsRepositoryProvider;

  private final Provider deleteRecentCacheProvider;

  private final Provider ioDispatcherProvider;

  public DataModule_ProvideCallLogLocalDataSourceFactory(DataModule module,
      Provider callLogResolverProvider,
      Provider deleteRecentsRepositoryProvider,
      Provider deleteRecentCacheProvider,
      Provider ioDispatcherProvider) {
    // The constructor only stores references; no provider is called until get().
    this.module = module;
    this.callLogResolverProvider = callLogResolverProvider;
    this.deleteRecentsRepositoryProvider = deleteRecentsRepositoryProvider;
    this.deleteRecentCacheProvider = deleteRecentCacheProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CallLogLocalDataSource get() {
    // Each get() calls all four providers again, so whether the pieces are shared between data
    // sources depends on what those providers return.
    return provideCallLogLocalDataSource(module, (CallLogResolver) callLogResolverProvider.get(), (DeleteRecentsRepository) deleteRecentsRepositoryProvider.get(), (DeleteRecentCache) deleteRecentCacheProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
  }

  public static DataModule_ProvideCallLogLocalDataSourceFactory create(DataModule module,
      Provider callLogResolverProvider,
      Provider deleteRecentsRepositoryProvider,
      Provider deleteRecentCacheProvider,
      Provider ioDispatcherProvider) {
    return new DataModule_ProvideCallLogLocalDataSourceFactory(module, callLogResolverProvider, deleteRecentsRepositoryProvider, deleteRecentCacheProvider, ioDispatcherProvider);
  }

  public static CallLogLocalDataSource provideCallLogLocalDataSource(DataModule instance,
      CallLogResolver callLogResolver, DeleteRecentsRepository deleteRecentsRepository,
      DeleteRecentCache deleteRecentCache, CoroutineDispatcher ioDispatcher) {
    // The module builds CallLogLocalDataSourceImpl, and Preconditions.checkNotNullFromProvides is applied before it is returned
    // under the interface type.
    return Preconditions.checkNotNullFromProvides(instance.provideCallLogLocalDataSource(callLogResolver, deleteRecentsRepository, deleteRecentCache, ioDispatcher));
  }
}

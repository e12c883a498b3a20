/*
 * Builds a CallLogResolver from a Context, a MessageNumberCache, a ContactCache and a
 * CoroutineDispatcher. get() fetches one value from each provider, casts it and passes the four to
 * the static provideCallLogResolver, which calls the module method. Nothing is cached in the
 * factory, so each get() constructs a new resolver.
 */
package com.melvevex.whowho.di.module;

import android.content.Context;

import com.melvevex.whowho.db.CallLogResolver;
import com.melvevex.whowho.util.calllog.MessageNumberCache;

import kotlinx.coroutines.CoroutineDispatcher;

import one.adconnection.sdk.internal.ContactCache;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Factory for {@link DataModule#provideCallLogResolver(Context, MessageNumberCache,
 * ContactCache, CoroutineDispatcher)}.
 */
public final class DataModule_ProvideCallLogResolverFactory implements Factory {
  private final DataModule module;

  private final Provider contextProvider;

  private final Provider messageNumberCacheProvider;

  private final Provider contactCacheProvider;

  private final Provider ioDispatcherProvider;

  /**
   * The constructor stores the providers without calling them, so each dependency is first
   * requested when get() runs.
   */
  public DataModule_ProvideCallLogResolverFactory(DataModule module,
      Provider contextProvider, Provider messageNumberCacheProvider,
      Provider contactCacheProvider,
      Provider ioDispatcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.messageNumberCacheProvider = messageNumberCacheProvider;
    this.contactCacheProvider = contactCacheProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CallLogResolver get() {
    // Provider values are fetched left to right, context first and dispatcher last; a value of the
    // wrong type throws a ClassCastException at its cast before the module method is reached.
    return provideCallLogResolver(module, (Context) contextProvider.get(), (MessageNumberCache) messageNumberCacheProvider.get(), (ContactCache) contactCacheProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
  }

  public static DataModule_ProvideCallLogResolverFactory create(DataModule module,
      Provider contextProvider, Provider messageNumberCacheProvider,
      Provider contactCacheProvider,
      Provider ioDispatcherProvider) {
    // Does the same as the constructor; create only wraps it.
    return new DataModule_ProvideCallLogResolverFactory(module, contextProvider, messageNumberCacheProvider, contactCacheProvider, ioDispatcherProvider);
  }

  public static CallLogResolver provideCallLogResolver(DataModule instance, Context context,
      MessageNumberCache messageNumberCache, ContactCache contactCache,
      CoroutineDispatcher ioDispatcher) {
    // The CallLogResolver built by the module is routed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCallLogResolver(context, messageNumberCache, contactCache, ioDispatcher));
  }
}

/*
 * Builds CallLogResolver objects from four providers: a Context, a MessageNumberCache, a
 * ContactCache and a CoroutineDispatcher. The constructor and create only store the providers.
 * Each get call reads all four providers again and passes the values, in that order, to
 * newInstance, which calls the resolver's constructor.
 */
package com.melvevex.whowho.db;

import android.content.Context;

import com.melvevex.whowho.util.calllog.MessageNumberCache;

import kotlinx.coroutines.CoroutineDispatcher;

import one.adconnection.sdk.internal.ContactCache;
import one.adconnection.sdk.internal.Provider;

public final class CallLogResolver_Factory implements Provider {
  /**
   * The providers are raw javax.inject types, so get must cast each value. A provider that yields
   * the wrong type fails with ClassCastException when get runs, not when the factory is built.
   */
  private final javax.inject.Provider contextProvider;

  private final javax.inject.Provider messageNumberCacheProvider;

  private final javax.inject.Provider contactCacheProvider;

  private final javax.inject.Provider ioDispatcherProvider;

  public CallLogResolver_Factory(javax.inject.Provider contextProvider,
      javax.inject.Provider messageNumberCacheProvider, javax.inject.Provider contactCacheProvider,
      javax.inject.Provider ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.messageNumberCacheProvider = messageNumberCacheProvider;
    this.contactCacheProvider = contactCacheProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CallLogResolver get() {
    // Every call constructs a new resolver. Whether two resolvers share a cache or dispatcher
    // depends only on what the providers return.
    return newInstance((Context) contextProvider.get(), (MessageNumberCache) messageNumberCacheProvider.get(), (ContactCache) contactCacheProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
  }

  public static CallLogResolver_Factory create(javax.inject.Provider contextProvider,
      javax.inject.Provider messageNumberCacheProvider, javax.inject.Provider contactCacheProvider,
      javax.inject.Provider ioDispatcherProvider) {
    return new CallLogResolver_Factory(contextProvider, messageNumberCacheProvider, contactCacheProvider, ioDispatcherProvider);
  }

  /**
   * Lets a caller that already holds the four values build a resolver without going through any
   * provider.
   */
  public static CallLogResolver newInstance(Context context, MessageNumberCache messageNumberCache,
      ContactCache contactCache, CoroutineDispatcher ioDispatcher) {
    return new CallLogResolver(context, messageNumberCache, contactCache, ioDispatcher);
  }
}

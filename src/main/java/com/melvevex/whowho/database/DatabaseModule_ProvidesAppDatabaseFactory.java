/*
 * Dagger factory that turns a context provider into a WhoWhoDatabase. Its get method pulls the
 * context, passes it to DatabaseModule.providesAppDatabase and rejects a null result through
 * Preconditions.
 */
package com.melvevex.whowho.database;

import android.content.Context;

import one.adconnection.sdk.internal.Provider;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvidesAppDatabaseFactory implements Provider {
  private final javax.inject.Provider contextProvider;

  public DatabaseModule_ProvidesAppDatabaseFactory(javax.inject.Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DatabaseModule_ProvidesAppDatabaseFactory create(javax.inject.Provider contextProvider) {
      return new DatabaseModule_ProvidesAppDatabaseFactory(contextProvider);
  }

  public static WhoWhoDatabase providesAppDatabase(Context context) {
      // Throws if the module returns null, so a missing database fails at injection time rather
      // than later.
      return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesAppDatabase(context));
  }

  @Override
  public WhoWhoDatabase get() {
      return providesAppDatabase((Context) contextProvider.get());
  }
}

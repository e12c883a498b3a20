package com.melvevex.whowho.database;

import android.content.Context;

import one.adconnection.sdk.internal.DependencyProvider;
import one.adconnection.sdk.internal.Provider;
import one.adconnection.sdk.internal.ProviderUtil;

public final class DatabaseModule_ProvidesAppDatabaseFactory implements Provider {
  private final DependencyProvider contextProvider;

  public DatabaseModule_ProvidesAppDatabaseFactory(DependencyProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DatabaseModule_ProvidesAppDatabaseFactory create(DependencyProvider contextProvider) {
      return new DatabaseModule_ProvidesAppDatabaseFactory(contextProvider);
  }

  public static WhoWhoDatabase providesAppDatabase(Context context) {
      return (WhoWhoDatabase) ProviderUtil.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesAppDatabase(context));
  }

  @Override
  public WhoWhoDatabase get() {
      return providesAppDatabase((Context) contextProvider.get());
  }
}

/*
 * Resolves a SearchLogDao on demand by taking a WhoWhoDatabase from the injected provider and
 * delegating to DaosModule's provideSearchLogDao.
 */
package com.melvevex.whowho.database;

import com.melvevex.whowho.database.dao.SearchLogDao;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DaosModule_ProvideSearchLogDaoFactory implements javax.inject.Provider<SearchLogDao> {
  private final Provider<WhoWhoDatabase> databaseProvider;

  public DaosModule_ProvideSearchLogDaoFactory(Provider<WhoWhoDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SearchLogDao get() {
    return provideSearchLogDao(databaseProvider.get());
  }

  public static DaosModule_ProvideSearchLogDaoFactory create(
      Provider<WhoWhoDatabase> databaseProvider) {
    return new DaosModule_ProvideSearchLogDaoFactory(databaseProvider);
  }

  /**
   * This is the shared path for get and for callers that already hold a database. A null result
   * from DaosModule is turned into a NullPointerException here rather than being passed on.
   */
  public static SearchLogDao provideSearchLogDao(WhoWhoDatabase database) {
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.provideSearchLogDao(database));
  }
}

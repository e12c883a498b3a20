/*
 * Serves BlockMessageDao requests from the dependency graph by resolving the WhoWhoDatabase
 * through its provider and delegating to DaosModule.INSTANCE.providesBlockMessageDao.
 */
package com.melvevex.whowho.database;

import com.melvevex.whowho.database.dao.BlockMessageDao;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DaosModule_ProvidesBlockMessageDaoFactory implements javax.inject.Provider<BlockMessageDao> {
  private final Provider<WhoWhoDatabase> databaseProvider;

  public DaosModule_ProvidesBlockMessageDaoFactory(Provider<WhoWhoDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BlockMessageDao get() {
    return providesBlockMessageDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesBlockMessageDaoFactory create(
      Provider<WhoWhoDatabase> databaseProvider) {
    return new DaosModule_ProvidesBlockMessageDaoFactory(databaseProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides makes a null DAO from the module fail at once with
   * NullPointerException, instead of surfacing later at the point of use.
   */
  public static BlockMessageDao providesBlockMessageDao(WhoWhoDatabase database) {
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.providesBlockMessageDao(database));
  }
}

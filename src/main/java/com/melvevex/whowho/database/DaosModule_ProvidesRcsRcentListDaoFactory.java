/*
 * Provides a RcsRecentListDao: each get fetches the WhoWhoDatabase from databaseProvider and
 * delegates to DaosModule's providesRcsRcentListDao, spelled as it stands there.
 */
package com.melvevex.whowho.database;

import com.melvevex.whowho.database.dao.RcsRecentListDao;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DaosModule_ProvidesRcsRcentListDaoFactory implements javax.inject.Provider<RcsRecentListDao> {
  private final Provider<WhoWhoDatabase> databaseProvider;

  public DaosModule_ProvidesRcsRcentListDaoFactory(Provider<WhoWhoDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RcsRecentListDao get() {
    return providesRcsRcentListDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesRcsRcentListDaoFactory create(
      Provider<WhoWhoDatabase> databaseProvider) {
    return new DaosModule_ProvidesRcsRcentListDaoFactory(databaseProvider);
  }

  /**
   * The static form takes the database directly. Preconditions.checkNotNullFromProvides throws
   * NullPointerException when the module returns null, so callers get a DAO or an exception.
   */
  public static RcsRecentListDao providesRcsRcentListDao(WhoWhoDatabase database) {
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.providesRcsRcentListDao(database));
  }
}

/*
 * Yields a DeleteRecentsDao by fetching the WhoWhoDatabase from the held provider and passing it
 * to DaosModule's providesDeleteRecentsDao.
 */
package com.melvevex.whowho.database;

import com.melvevex.whowho.database.dao.DeleteRecentsDao;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DaosModule_ProvidesDeleteRecentsDaoFactory implements javax.inject.Provider<DeleteRecentsDao> {
  private final Provider<WhoWhoDatabase> databaseProvider;

  public DaosModule_ProvidesDeleteRecentsDaoFactory(Provider<WhoWhoDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DeleteRecentsDao get() {
    return providesDeleteRecentsDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesDeleteRecentsDaoFactory create(
      Provider<WhoWhoDatabase> databaseProvider) {
    return new DaosModule_ProvidesDeleteRecentsDaoFactory(databaseProvider);
  }

  /**
   * This method is usable with a database in hand and no factory. It throws NullPointerException
   * if DaosModule.INSTANCE returns null for the DAO.
   */
  public static DeleteRecentsDao providesDeleteRecentsDao(WhoWhoDatabase database) {
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.providesDeleteRecentsDao(database));
  }
}

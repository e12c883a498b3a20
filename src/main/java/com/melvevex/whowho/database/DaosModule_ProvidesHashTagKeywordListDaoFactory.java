/*
 * Supplies HashTagKeywordListDao instances to injection sites: get resolves the database through
 * databaseProvider, then the static method asks DaosModule.INSTANCE for the DAO.
 */
package com.melvevex.whowho.database;

import com.melvevex.whowho.database.dao.HashTagKeywordListDao;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DaosModule_ProvidesHashTagKeywordListDaoFactory implements javax.inject.Provider<HashTagKeywordListDao> {
  /**
   * The database is not requested when the factory is built; it is requested from this provider
   * only when get is called.
   */
  private final Provider<WhoWhoDatabase> databaseProvider;

  public DaosModule_ProvidesHashTagKeywordListDaoFactory(
      Provider<WhoWhoDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HashTagKeywordListDao get() {
    return providesHashTagKeywordListDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesHashTagKeywordListDaoFactory create(
      Provider<WhoWhoDatabase> databaseProvider) {
    return new DaosModule_ProvidesHashTagKeywordListDaoFactory(databaseProvider);
  }

  public static HashTagKeywordListDao providesHashTagKeywordListDao(WhoWhoDatabase database) {
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.providesHashTagKeywordListDao(database));
  }
}

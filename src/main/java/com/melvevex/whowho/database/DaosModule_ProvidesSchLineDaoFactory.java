/*
 * Yields a SchLineDao by taking a WhoWhoDatabase from the held provider and passing it to
 * DaosModule.INSTANCE.providesSchLineDao.
 */
package com.melvevex.whowho.database;

import com.melvevex.whowho.database.dao.SchLineDao;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DaosModule_ProvidesSchLineDaoFactory implements javax.inject.Provider<SchLineDao> {
  private final Provider<WhoWhoDatabase> databaseProvider;

  public DaosModule_ProvidesSchLineDaoFactory(Provider<WhoWhoDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SchLineDao get() {
    return providesSchLineDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesSchLineDaoFactory create(
      Provider<WhoWhoDatabase> databaseProvider) {
    return new DaosModule_ProvidesSchLineDaoFactory(databaseProvider);
  }

  /**
   * Usable without a factory when a database is already available. A null DAO from the module
   * raises NullPointerException instead of being returned.
   */
  public static SchLineDao providesSchLineDao(WhoWhoDatabase database) {
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.providesSchLineDao(database));
  }
}

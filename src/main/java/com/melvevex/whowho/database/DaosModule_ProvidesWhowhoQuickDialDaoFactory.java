/*
 * Supplies a WhowhoQuickDialDao to injection sites by resolving the WhoWhoDatabase through its
 * provider on each get and asking DaosModule.INSTANCE for the DAO.
 */
package com.melvevex.whowho.database;

import com.melvevex.whowho.database.dao.WhowhoQuickDialDao;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DaosModule_ProvidesWhowhoQuickDialDaoFactory implements javax.inject.Provider<WhowhoQuickDialDao> {
  /**
   * Held without being called. The database is requested from it only inside get, once per call.
   */
  private final Provider<WhoWhoDatabase> databaseProvider;

  public DaosModule_ProvidesWhowhoQuickDialDaoFactory(Provider<WhoWhoDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WhowhoQuickDialDao get() {
    return providesWhowhoQuickDialDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesWhowhoQuickDialDaoFactory create(
      Provider<WhoWhoDatabase> databaseProvider) {
    return new DaosModule_ProvidesWhowhoQuickDialDaoFactory(databaseProvider);
  }

  /**
   * Both entry points end here. The module's return value is checked, and null causes
   * NullPointerException instead of a null DAO.
   */
  public static WhowhoQuickDialDao providesWhowhoQuickDialDao(WhoWhoDatabase database) {
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.providesWhowhoQuickDialDao(database));
  }
}

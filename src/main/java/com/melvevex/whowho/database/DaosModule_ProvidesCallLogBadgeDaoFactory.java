/*
 * Provides a CallLogBadgeDao: the stored provider yields a WhoWhoDatabase on each get, and
 * DaosModule.INSTANCE turns it into the DAO.
 */
package com.melvevex.whowho.database;

import com.melvevex.whowho.database.dao.CallLogBadgeDao;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DaosModule_ProvidesCallLogBadgeDaoFactory implements javax.inject.Provider<CallLogBadgeDao> {
  private final Provider<WhoWhoDatabase> databaseProvider;

  public DaosModule_ProvidesCallLogBadgeDaoFactory(Provider<WhoWhoDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CallLogBadgeDao get() {
    return providesCallLogBadgeDao(databaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor. It exists so that wiring code can obtain the factory
   * through a static method and hold it as a Provider.
   */
  public static DaosModule_ProvidesCallLogBadgeDaoFactory create(
      Provider<WhoWhoDatabase> databaseProvider) {
    return new DaosModule_ProvidesCallLogBadgeDaoFactory(databaseProvider);
  }

  public static CallLogBadgeDao providesCallLogBadgeDao(WhoWhoDatabase database) {
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.providesCallLogBadgeDao(database));
  }
}

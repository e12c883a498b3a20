/*
 * Provides a SmishingDetectionMessageResultDao: the stored provider yields the WhoWhoDatabase on
 * each get, and DaosModule.INSTANCE supplies the DAO for it.
 */
package com.melvevex.whowho.database;

import com.melvevex.whowho.database.dao.SmishingDetectionMessageResultDao;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DaosModule_ProvidesSmishingDetectionMessageResultDaoFactory implements javax.inject.Provider<SmishingDetectionMessageResultDao> {
  private final Provider<WhoWhoDatabase> databaseProvider;

  public DaosModule_ProvidesSmishingDetectionMessageResultDaoFactory(
      Provider<WhoWhoDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SmishingDetectionMessageResultDao get() {
    // Nothing is memoised here. Each call resolves the database again and asks the module again,
    // so instance sharing is decided by those two.
    return providesSmishingDetectionMessageResultDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesSmishingDetectionMessageResultDaoFactory create(
      Provider<WhoWhoDatabase> databaseProvider) {
    return new DaosModule_ProvidesSmishingDetectionMessageResultDaoFactory(databaseProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides guards the module's result: a null DAO ends in
   * NullPointerException rather than reaching the class that injected it.
   */
  public static SmishingDetectionMessageResultDao providesSmishingDetectionMessageResultDao(
      WhoWhoDatabase database) {
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.providesSmishingDetectionMessageResultDao(database));
  }
}

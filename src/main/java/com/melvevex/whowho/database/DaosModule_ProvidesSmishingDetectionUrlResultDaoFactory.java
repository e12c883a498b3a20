/*
 * Serves SmishingDetectionUrlResultDao requests by fetching the WhoWhoDatabase from
 * databaseProvider and delegating to DaosModule.INSTANCE.providesSmishingDetectionUrlResultDao.
 */
package com.melvevex.whowho.database;

import com.melvevex.whowho.database.dao.SmishingDetectionUrlResultDao;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DaosModule_ProvidesSmishingDetectionUrlResultDaoFactory implements javax.inject.Provider<SmishingDetectionUrlResultDao> {
  private final Provider<WhoWhoDatabase> databaseProvider;

  public DaosModule_ProvidesSmishingDetectionUrlResultDaoFactory(
      Provider<WhoWhoDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SmishingDetectionUrlResultDao get() {
    return providesSmishingDetectionUrlResultDao(databaseProvider.get());
  }

  /**
   * Same result as the constructor. Wiring code can call it to get the factory and keep it as a
   * javax.inject.Provider for later resolution.
   */
  public static DaosModule_ProvidesSmishingDetectionUrlResultDaoFactory create(
      Provider<WhoWhoDatabase> databaseProvider) {
    return new DaosModule_ProvidesSmishingDetectionUrlResultDaoFactory(databaseProvider);
  }

  /**
   * A null DAO from the module is turned into NullPointerException here. That check covers both
   * get and direct static calls.
   */
  public static SmishingDetectionUrlResultDao providesSmishingDetectionUrlResultDao(
      WhoWhoDatabase database) {
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.providesSmishingDetectionUrlResultDao(database));
  }
}

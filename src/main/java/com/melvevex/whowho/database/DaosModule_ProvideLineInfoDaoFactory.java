/*
 * Builds a LineInfoDao for injection: get fetches the WhoWhoDatabase from appDatabaseProvider and
 * hands it to DaosModule.INSTANCE, which returns the DAO.
 */
package com.melvevex.whowho.database;

import com.melvevex.whowho.database.dao.LineInfoDao;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DaosModule_ProvideLineInfoDaoFactory implements javax.inject.Provider<LineInfoDao> {
  /**
   * The constructor only stores this provider. The database is first requested when get runs, and
   * is requested again on every later get.
   */
  private final Provider<WhoWhoDatabase> appDatabaseProvider;

  public DaosModule_ProvideLineInfoDaoFactory(Provider<WhoWhoDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public LineInfoDao get() {
    return provideLineInfoDao(appDatabaseProvider.get());
  }

  public static DaosModule_ProvideLineInfoDaoFactory create(
      Provider<WhoWhoDatabase> appDatabaseProvider) {
    return new DaosModule_ProvideLineInfoDaoFactory(appDatabaseProvider);
  }

  public static LineInfoDao provideLineInfoDao(WhoWhoDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.provideLineInfoDao(appDatabase));
  }
}

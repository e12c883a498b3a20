/*
 * Resolves a UserPhoneBlockDao: get pulls the WhoWhoDatabase from the stored provider and hands it
 * to DaosModule's providesUserPhoneBlockDao.
 */
package com.melvevex.whowho.database;

import com.melvevex.whowho.database.dao.UserPhoneBlockDao;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DaosModule_ProvidesUserPhoneBlockDaoFactory implements javax.inject.Provider<UserPhoneBlockDao> {
  private final Provider<WhoWhoDatabase> databaseProvider;

  public DaosModule_ProvidesUserPhoneBlockDaoFactory(Provider<WhoWhoDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserPhoneBlockDao get() {
    return providesUserPhoneBlockDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesUserPhoneBlockDaoFactory create(
      Provider<WhoWhoDatabase> databaseProvider) {
    return new DaosModule_ProvidesUserPhoneBlockDaoFactory(databaseProvider);
  }

  /**
   * Callable with a database directly. Preconditions.checkNotNullFromProvides throws
   * NullPointerException if DaosModule.INSTANCE yields null, so a returned DAO is always non-null.
   */
  public static UserPhoneBlockDao providesUserPhoneBlockDao(WhoWhoDatabase database) {
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.providesUserPhoneBlockDao(database));
  }
}

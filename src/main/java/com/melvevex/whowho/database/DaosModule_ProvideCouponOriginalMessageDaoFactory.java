/*
 * Supplies a CouponOriginalMessageDao to Dagger: each get call asks the held provider for a
 * WhoWhoDatabase and passes it to the matching provide method on DaosModule.INSTANCE.
 */
package com.melvevex.whowho.database;

import com.melvevex.whowho.database.dao.CouponOriginalMessageDao;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DaosModule_ProvideCouponOriginalMessageDaoFactory implements javax.inject.Provider<CouponOriginalMessageDao> {
  private final Provider<WhoWhoDatabase> databaseProvider;

  public DaosModule_ProvideCouponOriginalMessageDaoFactory(
      Provider<WhoWhoDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CouponOriginalMessageDao get() {
    return provideCouponOriginalMessageDao(databaseProvider.get());
  }

  public static DaosModule_ProvideCouponOriginalMessageDaoFactory create(
      Provider<WhoWhoDatabase> databaseProvider) {
    return new DaosModule_ProvideCouponOriginalMessageDaoFactory(databaseProvider);
  }

  /**
   * This can be called without a factory instance. Preconditions.checkNotNullFromProvides throws
   * NullPointerException if DaosModule returns null, so this path never hands out a null DAO.
   */
  public static CouponOriginalMessageDao provideCouponOriginalMessageDao(WhoWhoDatabase database) {
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.provideCouponOriginalMessageDao(database));
  }
}

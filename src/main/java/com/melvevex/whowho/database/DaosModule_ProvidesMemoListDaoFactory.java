/*
 * Resolves a MemoListDao for Dagger by reading the WhoWhoDatabase from its provider and delegating
 * DAO lookup to DaosModule.INSTANCE.
 */
package com.melvevex.whowho.database;

import com.melvevex.whowho.database.dao.MemoListDao;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DaosModule_ProvidesMemoListDaoFactory implements javax.inject.Provider<MemoListDao> {
  private final Provider<WhoWhoDatabase> databaseProvider;

  public DaosModule_ProvidesMemoListDaoFactory(Provider<WhoWhoDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MemoListDao get() {
    return providesMemoListDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesMemoListDaoFactory create(
      Provider<WhoWhoDatabase> databaseProvider) {
    return new DaosModule_ProvidesMemoListDaoFactory(databaseProvider);
  }

  /**
   * Both the get path and direct callers end here. A null DAO from the module is rejected with
   * NullPointerException.
   */
  public static MemoListDao providesMemoListDao(WhoWhoDatabase database) {
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.providesMemoListDao(database));
  }
}

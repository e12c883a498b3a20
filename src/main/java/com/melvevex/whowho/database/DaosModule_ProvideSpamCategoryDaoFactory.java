/*
 * Hands out a SpamCategoryDao: get pulls the WhoWhoDatabase from databaseProvider and passes it
 * through the static provideSpamCategoryDao to DaosModule.INSTANCE.
 */
package com.melvevex.whowho.database;

import com.melvevex.whowho.database.dao.SpamCategoryDao;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DaosModule_ProvideSpamCategoryDaoFactory implements javax.inject.Provider<SpamCategoryDao> {
  private final Provider<WhoWhoDatabase> databaseProvider;

  public DaosModule_ProvideSpamCategoryDaoFactory(Provider<WhoWhoDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SpamCategoryDao get() {
    // No instance is cached here. Whether repeated calls yield the same DAO depends on what the
    // database provider and DaosModule return.
    return provideSpamCategoryDao(databaseProvider.get());
  }

  public static DaosModule_ProvideSpamCategoryDaoFactory create(
      Provider<WhoWhoDatabase> databaseProvider) {
    return new DaosModule_ProvideSpamCategoryDaoFactory(databaseProvider);
  }

  public static SpamCategoryDao provideSpamCategoryDao(WhoWhoDatabase database) {
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.provideSpamCategoryDao(database));
  }
}

/*
 * Hands a MessagesDao to Dagger consumers by pulling the WhoWhoDatabase from the stored provider
 * and passing it to DaosModule.INSTANCE.providesMessagesDao.
 */
package com.melvevex.whowho.database;

import com.melvevex.whowho.database.dao.MessagesDao;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DaosModule_ProvidesMessagesDaoFactory implements javax.inject.Provider<MessagesDao> {
  private final Provider<WhoWhoDatabase> databaseProvider;

  public DaosModule_ProvidesMessagesDaoFactory(Provider<WhoWhoDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MessagesDao get() {
    // This provider is invoked on every call. Nothing is kept between calls, so reuse of the DAO
    // depends entirely on the provider and DaosModule.
    return providesMessagesDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesMessagesDaoFactory create(
      Provider<WhoWhoDatabase> databaseProvider) {
    return new DaosModule_ProvidesMessagesDaoFactory(databaseProvider);
  }

  public static MessagesDao providesMessagesDao(WhoWhoDatabase database) {
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.providesMessagesDao(database));
  }
}

/*
 * Supplies a RequestSmishingDeepInspectionDao to the graph: get resolves the WhoWhoDatabase
 * through its provider, and the static method obtains the DAO from DaosModule.INSTANCE.
 */
package com.melvevex.whowho.database;

import com.melvevex.whowho.database.dao.RequestSmishingDeepInspectionDao;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DaosModule_ProvidesRequestSmishingDeepInspectionDaoFactory implements javax.inject.Provider<RequestSmishingDeepInspectionDao> {
  /**
   * Only stored by the constructor. Its get is not called until this factory's own get runs, so
   * the database is resolved lazily and again on each request.
   */
  private final Provider<WhoWhoDatabase> databaseProvider;

  public DaosModule_ProvidesRequestSmishingDeepInspectionDaoFactory(
      Provider<WhoWhoDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RequestSmishingDeepInspectionDao get() {
    return providesRequestSmishingDeepInspectionDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesRequestSmishingDeepInspectionDaoFactory create(
      Provider<WhoWhoDatabase> databaseProvider) {
    return new DaosModule_ProvidesRequestSmishingDeepInspectionDaoFactory(databaseProvider);
  }

  /**
   * The module's result passes through checkNotNullFromProvides, which throws NullPointerException
   * if it is null, so this method never returns null.
   */
  public static RequestSmishingDeepInspectionDao providesRequestSmishingDeepInspectionDao(
      WhoWhoDatabase database) {
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.providesRequestSmishingDeepInspectionDao(database));
  }
}

/*
 * Dagger factory that obtains WhoWhoDatabase from its provider and returns the CouponDao that
 * DaosModule gives for it on each get.
 */
package com.melvevex.whowho.database;

import com.melvevex.whowho.database.dao.CouponDao;

import one.adconnection.sdk.internal.Provider;
import dagger.internal.Preconditions;

public final class DaosModule_ProvideCouponDaoFactory implements Provider {
    private final javax.inject.Provider databaseProvider;

    public DaosModule_ProvideCouponDaoFactory(javax.inject.Provider dependencyProvider) {
        this.databaseProvider = dependencyProvider;
    }

    public static DaosModule_ProvideCouponDaoFactory create(javax.inject.Provider dependencyProvider) {
        return new DaosModule_ProvideCouponDaoFactory(dependencyProvider);
    }

    /**
     * The module's result passes through Preconditions.checkNotNullFromProvides on the way out.
     */
    public static CouponDao provideCouponDao(WhoWhoDatabase whoWhoDatabase) {
        // A null from the module is turned into a NullPointerException here, at the point of
        // injection.
        return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.provideCouponDao(whoWhoDatabase));
    }

    @Override
    public CouponDao get() {
        // Each call re-reads the database provider and casts its result to WhoWhoDatabase.
        return provideCouponDao((WhoWhoDatabase) this.databaseProvider.get());
    }
}

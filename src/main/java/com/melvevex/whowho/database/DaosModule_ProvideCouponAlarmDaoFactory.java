/*
 * Dagger factory that turns the WhoWhoDatabase from its provider into a CouponAlarmDao through
 * DaosModule each time get runs.
 */
package com.melvevex.whowho.database;

import com.melvevex.whowho.database.dao.CouponAlarmDao;

import one.adconnection.sdk.internal.Provider;
import dagger.internal.Preconditions;

public final class DaosModule_ProvideCouponAlarmDaoFactory implements Provider {
    private final javax.inject.Provider databaseProvider;

    public DaosModule_ProvideCouponAlarmDaoFactory(javax.inject.Provider dependencyProvider) {
        this.databaseProvider = dependencyProvider;
    }

    public static DaosModule_ProvideCouponAlarmDaoFactory create(javax.inject.Provider dependencyProvider) {
        return new DaosModule_ProvideCouponAlarmDaoFactory(dependencyProvider);
    }

    /**
     * The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static CouponAlarmDao provideCouponAlarmDao(WhoWhoDatabase whoWhoDatabase) {
        // A null DAO stops here with a NullPointerException, so the injected class never receives
        // null.
        return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.provideCouponAlarmDao(whoWhoDatabase));
    }

    @Override
    public CouponAlarmDao get() {
        // The database is fetched anew from the untyped provider and cast to WhoWhoDatabase on
        // every call.
        return provideCouponAlarmDao((WhoWhoDatabase) this.databaseProvider.get());
    }
}

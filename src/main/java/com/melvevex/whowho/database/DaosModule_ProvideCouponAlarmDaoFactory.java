package com.melvevex.whowho.database;

import com.melvevex.whowho.database.dao.CouponAlarmDao;

import one.adconnection.sdk.internal.DependencyProvider;
import one.adconnection.sdk.internal.Provider;
import one.adconnection.sdk.internal.ProviderUtil;

/**
 * Factory that supplies the CouponAlarmDao by getting the database from its provider on each call.
 */
public final class DaosModule_ProvideCouponAlarmDaoFactory implements Provider {
    private final DependencyProvider databaseProvider;

    public DaosModule_ProvideCouponAlarmDaoFactory(DependencyProvider dependencyProvider) {
        this.databaseProvider = dependencyProvider;
    }

    public static DaosModule_ProvideCouponAlarmDaoFactory create(DependencyProvider dependencyProvider) {
        return new DaosModule_ProvideCouponAlarmDaoFactory(dependencyProvider);
    }

    /**
     * The module's result goes through ProviderUtil.d before it is returned.
     */
    public static CouponAlarmDao provideCouponAlarmDao(WhoWhoDatabase whoWhoDatabase) {
        return (CouponAlarmDao) ProviderUtil.d(DaosModule.INSTANCE.provideCouponAlarmDao(whoWhoDatabase));
    }

    @Override
    public CouponAlarmDao get() {
        return provideCouponAlarmDao((WhoWhoDatabase) this.databaseProvider.get());
    }
}

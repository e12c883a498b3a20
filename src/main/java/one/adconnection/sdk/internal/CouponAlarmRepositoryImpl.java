package one.adconnection.sdk.internal;

import com.melvevex.whowho.database.dao.CouponAlarmDao;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Thin layer over CouponAlarmDao, kept so that DatabaseDataModule's binding of CouponAlarmRepository has an
 * implementation Dagger can construct; it adds no caching or mapping of its own.
 */
public final class CouponAlarmRepositoryImpl implements CouponAlarmRepository {
    private final CouponAlarmDao dao;

    @Inject
    public CouponAlarmRepositoryImpl(CouponAlarmDao dao) {
        // Fails at construction, so a missing DAO is caught early instead of on first use.
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.dao = dao;
    }
}

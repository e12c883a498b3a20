package one.adconnection.sdk.internal;

import com.melvevex.whowho.database.dao.CouponDao;
import com.melvevex.whowho.database.entities.Coupon;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * CouponDataSource over CouponDao, so that DatabaseDataModule's binding has an implementation
 * Dagger can construct. Each method hands its call straight to the DAO query with the same
 * arguments; the interface's method names came from renaming and the DAO offers no delete by key,
 * so each is matched to the DAO query of the same argument shape. DAO queries that are not
 * suspending return their value directly, which a suspend-style caller takes as the result.
 */
public final class CouponDataSourceImpl implements CouponDataSource {
    private final CouponDao dao;

    @Inject
    public CouponDataSourceImpl(CouponDao dao) {
        // Fails at construction, so a missing DAO is caught early instead of on first use.
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.dao = dao;
    }

    /** Coupons with status 0, ordered by the named column (see CouponDao.getCouponAll). */
    @Override
    public Object deleteCoupon(String key, Continuation continuation) {
        return dao.getCouponAll(key);
    }

    /** The coupon stored under this message id, as a stream. */
    @Override
    public Object findCoupon(String key, Continuation continuation) {
        return dao.getCoupon(key);
    }

    /** Sets the status of the coupon with this message id; returns the changed row count. */
    @Override
    public Object getCouponsByStatus(String key, int status, Continuation continuation) {
        return dao.updateCouponStatus(key, status);
    }

    /**
     * Moves coupons whose expiry date is before key (a date string) from status limit to status
     * offset; returns the changed row count.
     */
    @Override
    public Object getCouponsPage(String key, int offset, int limit, Continuation continuation) {
        return dao.updateCouponStatusByExpiryDate(key, offset, limit);
    }

    @Override
    public Object insertCoupon(Coupon coupon, Continuation continuation) {
        return dao.insert(coupon, continuation);
    }

    /** Used or expired coupons, ordered by the named column (see CouponDao.getCouponUseOrExpiry). */
    @Override
    public Object removeCouponByCode(String key, Continuation continuation) {
        return dao.getCouponUseOrExpiry(key);
    }

    @Override
    public Object updateCoupon(Coupon coupon, Continuation continuation) {
        return dao.update(coupon, continuation);
    }

    /** Sets the usage date of the coupon with this message id; returns the changed row count. */
    @Override
    public Object updateCouponExpiry(String key, long expiry, Continuation continuation) {
        return dao.updateCouponUsageDate(key, expiry);
    }
}

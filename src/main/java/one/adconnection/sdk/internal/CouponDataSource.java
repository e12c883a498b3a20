package one.adconnection.sdk.internal;

import com.melvevex.whowho.database.entities.Coupon;

/**
 * Suspend-style coupon storage; each method takes a continuation and returns an Object, which is
 * either a result or a suspension marker.
 */
public interface CouponDataSource {
    Object deleteCoupon(String key, CoroutineContinuation continuation);

    Object findCoupon(String key, CoroutineContinuation continuation);

    Object getCouponsByStatus(String key, int status, CoroutineContinuation continuation);

    Object getCouponsPage(String key, int offset, int limit, CoroutineContinuation continuation);

    Object insertCoupon(Coupon coupon, CoroutineContinuation continuation);

    Object removeCouponByCode(String key, CoroutineContinuation continuation);

    Object updateCoupon(Coupon coupon, CoroutineContinuation continuation);

    Object updateCouponExpiry(String key, long expiry, CoroutineContinuation continuation);
}

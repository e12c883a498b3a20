package one.adconnection.sdk.internal;

import com.melvevex.whowho.database.entities.Coupon;
import kotlin.coroutines.Continuation;

/**
 * Suspend-style coupon storage; each method takes a continuation and returns an Object, which is
 * either a result or a suspension marker.
 */
public interface CouponDataSource {
    Object deleteCoupon(String key, Continuation continuation);

    Object findCoupon(String key, Continuation continuation);

    Object getCouponsByStatus(String key, int status, Continuation continuation);

    Object getCouponsPage(String key, int offset, int limit, Continuation continuation);

    Object insertCoupon(Coupon coupon, Continuation continuation);

    Object removeCouponByCode(String key, Continuation continuation);

    Object updateCoupon(Coupon coupon, Continuation continuation);

    Object updateCouponExpiry(String key, long expiry, Continuation continuation);
}

/*
 * Passes a coupon straight to the data source's insertCoupon and returns that suspending call's
 * result, so callers await it from a coroutine.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.database.entities.Coupon;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class CouponSubmitter {

    private final CouponDataSource repository;

    public CouponSubmitter(CouponDataSource repository) {
        // A null data source fails here with a null-parameter exception.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Object submit(Coupon coupon, Continuation $completion) {
        return this.repository.insertCoupon(coupon, $completion);
    }
}

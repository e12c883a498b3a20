/*
 * Passes a coupon lookup by key to its data source. fetch takes a Kotlin Continuation, so its
 * Object result may be either the value or the coroutine suspension marker.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class RepositoryAccessor {

    private final CouponDataSource repository;

    public RepositoryAccessor(CouponDataSource repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Object fetch(String key, Continuation continuation) {
        return this.repository.findCoupon(key, continuation);
    }
}

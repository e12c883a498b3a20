/*
 * Use case that rejects a null CouponDataSource. fetchSpamInfo hands the phone number and
 * continuation to the source's deleteCoupon and returns whatever that suspend call returns.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class SpamInfoUseCase2 {
    private final CouponDataSource repository;

    public SpamInfoUseCase2(CouponDataSource repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Object fetchSpamInfo(String phoneNumber, Continuation continuation) {
        // The phone number is not checked here, unlike the repository in the constructor.
        return this.repository.deleteCoupon(phoneNumber, continuation);
    }
}

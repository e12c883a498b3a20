package one.adconnection.sdk.internal;

import com.melvevex.whowho.database.entities.CouponStatus;
import javax.inject.Inject;

/**
 * Looks up coupons for a sender through the injected data source, passing the status's data value.
 */
public final class CouponFetchUseCase {
    private final CouponDataSource repository;

    @Inject
    public CouponFetchUseCase(CouponDataSource aRepository) {
        this.repository = aRepository;
    }

    /**
     * Follows the Kotlin suspend calling convention: the return is either the result or a
     * suspension marker, and the continuation resumes the caller. couponStatus must be non-null
     * because getData is called on it.
     */
    public Object fetchCoupon(String sender, CouponStatus couponStatus, kotlin.coroutines.Continuation continuation) {
        return repository.getCouponsByStatus(sender, couponStatus.getData(), continuation);
    }
}

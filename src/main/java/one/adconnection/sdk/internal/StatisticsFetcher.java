/*
 * Fetches one page of coupons, passing the data source a date string that DateFormatter.formatNow
 * builds with pattern yyyyMMdd, plus the offset, the limit and the coroutine continuation.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class StatisticsFetcher {
    private final CouponDataSource repository;

    @Inject
    public StatisticsFetcher(CouponDataSource repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Object fetchByDate(int offset, int limit, kotlin.coroutines.Continuation continuation) {
        return repository.getCouponsPage(DateFormatter.formatNow("yyyyMMdd"), offset, limit, continuation);
    }
}

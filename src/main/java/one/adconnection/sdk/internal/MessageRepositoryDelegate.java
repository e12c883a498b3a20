/*
 * Hands each coupon original message to an injected CouponMessageStore and returns the store's
 * result unchanged, in the Kotlin suspend-call form with a Continuation argument.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.database.entities.CouponOriginalMessage;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import javax.inject.Inject;

/**
 * 쿠폰 원본 메시지 저장을 repository에 위임하는 delegate.
 */
public final class MessageRepositoryDelegate {

    private final CouponMessageStore repository;

    @Inject
    public MessageRepositoryDelegate(CouponMessageStore repository) {
        // A null store is rejected at construction rather than at the first save.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Object saveMessage(CouponOriginalMessage couponOriginalMessage, Continuation continuation) {
        return this.repository.saveMessage(couponOriginalMessage, continuation);
    }
}

package one.adconnection.sdk.internal;

import com.melvevex.whowho.database.entities.CouponOriginalMessage;

import kotlin.coroutines.Continuation;

/**
 * Repository contract for coupon original messages.
 */
public interface CouponMessageStore {
	/**
	 * Fetches the message for the given ID.
	 *
	 * @param id           message ID
	 * @param continuation continuation callback
	 */
	Object fetchMessage(String id, Continuation continuation);

	/**
	 * Saves the given {@link CouponOriginalMessage}.
	 *
	 * @param couponOriginalMessage the original message to save
	 * @param continuation          continuation callback
	 */
	Object saveMessage(CouponOriginalMessage couponOriginalMessage, Continuation continuation);

}

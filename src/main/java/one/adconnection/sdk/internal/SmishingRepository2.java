/*
 * Declares data access for message screening. Info, history and detail come back as Flow streams,
 * while checking a message and reporting an SMS take a Continuation and return Object.
 */
package one.adconnection.sdk.internal;

import com.vp.whowho.smishing.library.W2SConst;
import kotlinx.coroutines.flow.Flow;

public interface SmishingRepository2 {
    Flow getSmishingInfo(W2SConst.SmishingType type);
    Flow getSmishingHistory(W2SConst.SmishingType type, long smishingId);
    Object checkSmishingMessage(String message, Continuation continuation);
    Object reportSmishingSms(String deviceNo, String mobileNo, String hpPinValue, String email, String smsSender, String smsText, String chatUsed, String chatRoom, String message, Continuation continuation);
    Flow getSmishingDetail(String link);
}

package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.KdealDTO;
import com.melvevex.whowho.data.vo.KdealResponse;
import kotlin.coroutines.Continuation;

/**
 * The request body is the KdealDTO; the KdealResponse arrives through the continuation.
 */
public interface PopupApi {

    @ApiEndpoint("/whowho_mkt/v1/terms/popup")
    Object fetchPopup(@BodyParam KdealDTO body, Continuation<? super KdealResponse> continuation);
}

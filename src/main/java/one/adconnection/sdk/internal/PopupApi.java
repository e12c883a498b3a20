/*
 * Retrofit endpoint that POSTs a KdealDTO as the JSON body and delivers a KdealResponse through a
 * Kotlin suspend Continuation.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.KdealDTO;
import com.melvevex.whowho.data.vo.KdealResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PopupApi {

    @POST("/whowho_mkt/v1/terms/popup")
    Object getKdealTerms(@Body KdealDTO body, Continuation<? super KdealResponse> continuation);
}

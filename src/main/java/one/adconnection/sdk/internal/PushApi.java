/*
 * Declares two Retrofit POST endpoints as Kotlin suspend functions. Each takes a request body and
 * a Continuation, whose type parameter gives the response type.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.MarketingPushDTO;
import com.melvevex.whowho.data.dto.PushCollectDTO;
import com.melvevex.whowho.data.vo.PushCollectResponse;
import retrofit2.http.Body;
import retrofit2.http.POST;
import kotlin.coroutines.Continuation;

public interface PushApi {
    @POST("/whowho_app/v4/push/collect")
    Object collect(@Body PushCollectDTO pushCollectDTO, Continuation<? super PushCollectResponse> continuation);

    @POST("/whowho_app/manage/push/recv")
    Object marketingPush(@Body MarketingPushDTO marketingPushDTO, Continuation<? super JsonResponse> continuation);
}

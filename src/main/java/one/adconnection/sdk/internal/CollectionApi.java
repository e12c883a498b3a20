/*
 * Declares three Retrofit POST calls to collection endpoints as suspending functions. Each takes a
 * JSON request body and receives results through its Continuation.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.CDRCollectionDTO;
import com.melvevex.whowho.data.dto.UserEventConfig;
import com.melvevex.whowho.data.gson.CDRMessageDTO;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import kotlin.coroutines.Continuation;

/**
 * POST endpoints as suspending calls. sendCdr returns the raw ResponseBody instead of JsonResponse.
 */
public interface CollectionApi {
   /**
    * Sends a text-message collection payload and resumes with the parsed JsonResponse.
    */
   @POST("/whowho_app/v4/collection/textmessage")
   Object postCdrMessage(@Body CDRMessageDTO body, Continuation<? super JsonResponse> continuation);

   /**
    * Posts a UserEventConfig to the v3 info-architecture path. Unlike the other two calls, this
    * one targets version 3.
    */
   @POST("/whowho_app/v3/collection/info-architecture")
   Object fetchAnalytics(@Body UserEventConfig body, Continuation<? super JsonResponse> continuation);

   /**
    * Sends CDR collection data and resumes with the unparsed ResponseBody, so the caller must read
    * it itself.
    */
   @POST("/whowho_app/v4/collection/cdr")
   Object postCDRData(@Body CDRCollectionDTO body, Continuation<? super ResponseBody> continuation);
}

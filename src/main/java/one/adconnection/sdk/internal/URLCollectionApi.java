/*
 * Retrofit interface with one suspending POST that sends a URLCollectionDTO as the request body
 * and yields an ApiResponse.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.URLCollectionDTO;
import retrofit2.http.Body;
import retrofit2.http.POST;
import kotlin.coroutines.Continuation;

public interface URLCollectionApi {
    @POST("/whowho_app/v5/collection/url")
    Object submitUrlCollection(@Body URLCollectionDTO body, Continuation<? super ApiResponse> continuation);
}

package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.SearchKeywordDTO;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The place search server (the @SearchRetrofit client): a keyword search around a position and the
 * detail of one result. The data source gives no paths for these calls; these are the project's
 * own, kept in step with the local stand-in server. Answers are read as loose JSON.
 */
public interface SearchService {
    @POST("/search/list")
    Object searchList(@Body SearchKeywordDTO body, Continuation<? super JsonResponse> continuation);

    @GET("/search/detail")
    Object searchDetail(@Query("poiId") String poiId, Continuation<? super JsonResponse> continuation);
}

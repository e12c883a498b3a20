/*
 * Retrofit suspend call that GETs /rss/whowho.json relative to the base URL and yields
 * NewsContents.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.vo.NewsContents;
import retrofit2.http.GET;
import kotlin.coroutines.Continuation;

public interface NewsApi {
    @GET("/rss/whowho.json")
    Object getNewsContents(Continuation<? super NewsContents> continuation);
}

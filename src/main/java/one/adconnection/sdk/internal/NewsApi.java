package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.vo.NewsContents;

public interface NewsApi {
    /**
     * Suspend-style call; the parsed NewsContents comes back through the continuation.
     */
    @GET("/rss/whowho.json")
    Object fetchNews(Continuation<? super NewsContents> continuation);
}

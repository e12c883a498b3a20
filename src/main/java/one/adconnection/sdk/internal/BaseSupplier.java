/*
 * Retrofit interface with two suspend-style GET calls to /cs. Each sends CHANNEL plus either
 * I_USER_ID or I_USER_PH as query parameters and resumes the continuation with a String body.
 */
package one.adconnection.sdk.internal;

import retrofit2.http.GET;
import retrofit2.http.Query;
import kotlin.coroutines.Continuation;

public interface BaseSupplier {

    @GET("/cs")
    Object requestStatic(@Query("CHANNEL") String channel, @Query("I_USER_ID") String userId, Continuation<? super String> continuation);

    @GET("/cs")
    Object firstStatic(@Query("CHANNEL") String channel, @Query("I_USER_PH") String phoneNumber, Continuation<? super String> continuation);

}

/*
 * Retrofit interface for a suspending GET that sends latitude and longitude as point.lat and
 * point.lng query parameters and yields an AddressResponse.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.vo.AddressResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GeocodeService {
    @GET("/search/v1.0/utilities/geocode")
    Object getAddressToGps(@Query("point.lat") double lat, @Query("point.lng") double lng, Continuation<? super AddressResponse> cont);
}

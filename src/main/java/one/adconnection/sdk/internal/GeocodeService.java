package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.vo.AddressResponse;
import kotlin.coroutines.Continuation;

/**
 * The latitude and longitude are sent as point.lat and point.lng query parameters. The
 * AddressResponse is delivered through cont.
 */
public interface GeocodeService {
    @HttpGet("/search/v1.0/utilities/geocode")
    Object geocode(@QueryParam("point.lat") double lat, @QueryParam("point.lng") double lng, Continuation<? super AddressResponse> cont);
}

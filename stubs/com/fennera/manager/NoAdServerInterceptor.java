// Stand-in for the Fennera and Lorrera ad servers (ad services, not reachable here): every request is answered "no ad".
package com.fennera.manager;

import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sits where the SDKs' HTTP clients would reach their ad servers. It answers every request itself
 * with 204 No Content and an empty body, so the SDKs build and send their requests as usual and
 * then take their own no-fill or error path; nothing leaves the device.
 */
public final class NoAdServerInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) {
        Request request = chain.request();
        return new Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(204)
                .message("No Content")
                .body(ResponseBody.create(new byte[0], null))
                .build();
    }
}

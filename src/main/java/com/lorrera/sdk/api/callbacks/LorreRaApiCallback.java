package com.lorrera.sdk.api.callbacks;

import java.io.IOException;

/**
 * Raw outcome of one API request: the response body, or the failure (an HTTP error status comes
 * as an IOException carrying the body). Called on the HTTP thread.
 */
public interface LorreRaApiCallback {
    void onSuccess(String response);

    void onFailure(IOException e);
}

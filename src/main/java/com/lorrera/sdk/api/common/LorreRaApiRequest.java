package com.lorrera.sdk.api.common;

import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;

/**
 * A request that can be sent once, reporting to the given callback.
 */
public interface LorreRaApiRequest {
    void execute(LorreRaApiCallback callback);
}

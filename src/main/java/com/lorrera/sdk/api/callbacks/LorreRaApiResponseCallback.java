package com.lorrera.sdk.api.callbacks;

/**
 * Parsed outcome of one API request: the response model, or why there is none.
 */
public interface LorreRaApiResponseCallback<T> {
    void onSuccess(T result);

    void onFailure(Exception e);
}

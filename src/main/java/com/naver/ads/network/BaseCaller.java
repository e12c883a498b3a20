package com.naver.ads.network;

import com.naver.ads.deferred.DeferredExecutors;
import com.naver.ads.network.raw.HttpRequestProperties;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CancellationException;

import one.adconnection.sdk.internal.AdCaller;
import one.adconnection.sdk.internal.CancellationToken;
import one.adconnection.sdk.internal.Deferred;
import one.adconnection.sdk.internal.DeferredUtils;
import one.adconnection.sdk.internal.ExceptionUnwrapper;
import one.adconnection.sdk.internal.MutableDeferred;
import one.adconnection.sdk.internal.NetworkExecutor;
import one.adconnection.sdk.internal.NetworkResponse;
import one.adconnection.sdk.internal.RawRequest;
import one.adconnection.sdk.internal.Request;
import one.adconnection.sdk.internal.Response;

import com.naver.ads.deferred.RuntimeExecutionException;

import java.util.concurrent.ExecutionException;

/**
 * Sends one request built by its factory and turns the body into TData with parseResponse.
 * A status outside 2xx/3xx fails with RequestException, a body that does not parse with
 * UnmarshallException; listener callbacks arrive on the main thread.
 */
public abstract class BaseCaller<TFactory extends Request.Factory, TData> implements AdCaller {
    private final TFactory requestFactory;
    private final CancellationToken cancellationToken;
    private final Map<Object, ?> tags;
    private final MutableDeferred<RawRequest> rawRequestTask = new MutableDeferred<>();
    private volatile CallerState state = CallerState.IDLE;

    public BaseCaller(TFactory requestFactory, CancellationToken cancellationToken, Map<Object, ?> tags) {
        this.requestFactory = requestFactory;
        this.cancellationToken = cancellationToken;
        this.tags = tags != null ? tags : Collections.emptyMap();
    }

    /**
     * Turns a successful body into the caller's model; anything it throws becomes an
     * UnmarshallException.
     */
    public abstract TData parseResponse(String body) throws Exception;

    public CallerState getState() {
        return state;
    }

    @Override
    public Deferred<RawRequest> getRawRequestTask() {
        return rawRequestTask;
    }

    /**
     * Sends on a background thread; exactly one of onSuccess or onFailure follows.
     */
    public void enqueue(final AdCaller.Listener listener) {
        DeferredExecutors.defaultExecutor().execute(() -> {
            Response response;
            try {
                response = call(listener);
            } catch (Exception e) {
                state = CallerState.FINISHED;
                DeferredExecutors.callbackExecutor().execute(() -> listener.onFailure(this, e));
                return;
            }
            state = CallerState.FINISHED;
            final Response result = response;
            DeferredExecutors.callbackExecutor().execute(() -> listener.onSuccess(this, result));
        });
    }

    /**
     * Sends on the calling thread, which must not be the main thread, and returns the model.
     */
    @SuppressWarnings("unchecked")
    public TData execute() throws Exception {
        try {
            return (TData) call(null).getData();
        } finally {
            state = CallerState.FINISHED;
        }
    }

    private Response call(final AdCaller.Listener listener) throws Exception {
        state = CallerState.RUNNING;
        final Request request = requestFactory.create(cancellationToken);
        final HttpRequestProperties properties;
        try {
            properties = DeferredUtils.awaitDeferred(request.getRequestProperties());
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            Exception failure = cause instanceof Exception
                    ? ExceptionUnwrapper.unwrap((Exception) cause, RuntimeExecutionException.class) : e;
            rawRequestTask.trySetException(failure);
            throw failure;
        } catch (Exception e) {
            rawRequestTask.trySetException(e);
            throw e;
        }
        final RawRequest rawRequest = new RawRequest(properties, cancellationToken, tags);
        rawRequestTask.trySetResult(rawRequest);
        if (listener != null) {
            DeferredExecutors.callbackExecutor().execute(() -> listener.onRawRequest(rawRequest));
        }
        final boolean[] canceled = new boolean[1];
        if (cancellationToken != null) {
            cancellationToken.register(() -> canceled[0] = true);
        }
        if (canceled[0]) {
            throw new CancellationException("Request was canceled.");
        }
        final NetworkResponse networkResponse = NetworkExecutor.execute(rawRequest);
        if (!networkResponse.isSuccessful()) {
            throw new RequestException(networkResponse.getStatusCode(),
                    "Server returned an error. [" + networkResponse.getStatusCode() + "]");
        }
        final TData data;
        try {
            data = parseResponse(NetworkResponse.getBodyAsStringDefault(networkResponse, null, 1, null));
        } catch (Exception e) {
            throw new UnmarshallException("Failed to parse the response body.", e);
        }
        return new Response(networkResponse.getStatusCode(), networkResponse.getHeaders(), data);
    }
}

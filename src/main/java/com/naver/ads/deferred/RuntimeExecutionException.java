package com.naver.ads.deferred;

/**
 * Thrown by Deferred.getResult when the deferred failed; the failure is the cause, which callers
 * take back out with ExceptionUnwrapper.
 */
public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}

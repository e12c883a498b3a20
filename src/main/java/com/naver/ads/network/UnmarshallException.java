package com.naver.ads.network;

/**
 * The server answered, but its body could not be turned into the expected model.
 */
public class UnmarshallException extends Exception {
    public UnmarshallException(String message, Throwable cause) {
        super(message, cause);
    }
}

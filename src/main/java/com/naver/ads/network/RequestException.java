package com.naver.ads.network;

/**
 * The server answered, but with a status outside 2xx and 3xx.
 */
public class RequestException extends Exception {
    private final int statusCode;

    public RequestException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}

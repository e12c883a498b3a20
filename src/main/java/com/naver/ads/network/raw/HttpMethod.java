package com.naver.ads.network.raw;

/**
 * The HTTP methods the SDK sends: GET for ad calls and trackers, POST for JSON bodies.
 */
public enum HttpMethod {
    GET,
    POST
}

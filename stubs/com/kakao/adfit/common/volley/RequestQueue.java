// Stand-in for Kakao AdFit's bundled volley RequestQueue (not served by any registry): built and started, never sends.
package com.kakao.adfit.common.volley;

import com.kakao.adfit.network.Network;

/**
 * A queue of ad network requests. Nothing in the project adds a request, so starting it only
 * marks it started; no dispatcher threads are made.
 */
public class RequestQueue {
    private final Cache cache;
    private final Network network;
    private boolean started;

    public RequestQueue(Cache cache, Network network) {
        this.cache = cache;
        this.network = network;
    }

    public void start() {
        started = true;
    }
}

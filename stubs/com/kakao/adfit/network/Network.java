// Stand-in for Kakao AdFit's Network (not served by any registry): the type a request queue sends through.
package com.kakao.adfit.network;

/**
 * What performs the requests of a {@link com.kakao.adfit.common.volley.RequestQueue}. No caller
 * sends a request through it, so it declares nothing.
 */
public interface Network {
}

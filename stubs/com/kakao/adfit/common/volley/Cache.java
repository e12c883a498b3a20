// Stand-in for the cache type of Kakao AdFit's bundled volley copy (not served by any registry).
package com.kakao.adfit.common.volley;

/**
 * The response cache a {@link RequestQueue} is built with. No caller reads from it, so it declares
 * nothing.
 */
public interface Cache {
}

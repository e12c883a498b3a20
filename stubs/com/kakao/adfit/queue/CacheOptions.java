// Stand-in for Kakao AdFit's CacheOptions (not served by any registry): options a configured network is built with.
package com.kakao.adfit.queue;

/**
 * Settings for a {@link ConfiguredNetwork}. No caller sets any, so it declares nothing.
 */
public class CacheOptions {
}

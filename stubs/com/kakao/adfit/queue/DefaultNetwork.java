// Stand-in for Kakao AdFit's DefaultNetwork (not served by any registry): the network used without options.
package com.kakao.adfit.queue;

import com.kakao.adfit.network.Network;

/**
 * The network a request queue gets when no {@link CacheOptions} are given. No request is ever sent
 * through it.
 */
public class DefaultNetwork implements Network {
}

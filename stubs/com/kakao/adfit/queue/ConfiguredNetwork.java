// Stand-in for Kakao AdFit's ConfiguredNetwork (not served by any registry): the network built from options.
package com.kakao.adfit.queue;

import android.content.Context;

import com.kakao.adfit.network.Network;

/**
 * The network a request queue gets when {@link CacheOptions} are given. No request is ever sent
 * through it, so the options are only kept.
 */
public class ConfiguredNetwork implements Network {
    private final CacheOptions options;

    public ConfiguredNetwork(Context context, CacheOptions options) {
        this.options = options;
    }
}

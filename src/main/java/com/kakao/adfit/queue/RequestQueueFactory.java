/*
 * Builds and starts a request queue that pairs a disk cache under the app's cache directory with a
 * network layer. The public entry points lead to one private builder, and the choice of network
 * depends only on whether cache options are given. The cache directory File is created lazily, the
 * first time the cache asks for it.
 */
package com.kakao.adfit.queue;

import android.content.Context;

import androidx.annotation.NonNull;

import com.kakao.adfit.common.volley.RequestQueue;
import com.kakao.adfit.network.Network;

import java.io.File;

/**
 * RequestQueue 생성
 */
public class RequestQueueFactory {

    @NonNull
    public static RequestQueue createQueue(Context context, CacheOptions options) {
        // A null options value selects DefaultNetwork; any non-null value selects
        // ConfiguredNetwork, built from the same context and options.
        return options == null ? createQueue(context, new DefaultNetwork()) : createQueue(context, new ConfiguredNetwork(context, options));
    }

    @NonNull
    private static RequestQueue createQueue(Context context, Network network) {
        // The provider below outlives this call inside the queue, so it holds the application
        // context rather than whatever context the caller passed in.
        final Context appContext = context.getApplicationContext();

        // cache 디렉터리는 처음 요청될 때 한 번만 만든다
        DiskBasedCache.CacheDirectoryProvider cacheDirectoryProvider = new DiskBasedCache.CacheDirectoryProvider() {
            private File cacheDirectory = null;

            @Override
            public File get() {
                if(cacheDirectory == null){
                    cacheDirectory = new File(appContext.getCacheDir(), "com.kakao.adfit.cache");
                }
                return cacheDirectory;
            }
        };
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDirectoryProvider), network);//request queue 생성
        // The queue is started before it is returned, so callers can add requests to it right
        // away.
        queue.start();
        return queue;
    }

    @NonNull
    public static RequestQueue createQueue(Context context) {
        // The cast makes the null argument resolve to the public CacheOptions overload rather than
        // the private Network one, which takes the default-network path.
        return createQueue(context, (CacheOptions)null);
    }
}

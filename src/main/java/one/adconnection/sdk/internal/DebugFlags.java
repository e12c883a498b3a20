/*
 * Process-wide static switches and lazily built shared services for Lottie: feature flags,
 * per-thread trace sections, a disk network cache and a network fetcher. Double-checked locking on
 * volatile fields ensures each service is assigned at most once. getNetworkFetcher gets its cache
 * through getNetworkCache, so the fetcher wraps the same cache instance.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

import com.airbnb.lottie.AsyncUpdates;

import java.io.File;

public abstract class DebugFlags {

    private static AsyncUpdates asyncUpdates = AsyncUpdates.AUTOMATIC;
    public static boolean debugEnabled;
    private static boolean defaultEnabled = true;
    private static boolean networkCacheEnabled = true;
    private static boolean traceEnabled = false;
    private static volatile NetworkCache networkCache;
    private static FileSource cacheDirProvider;
    private static volatile NetworkFetcher networkFetcher;
    private static HttpConnector networkFetcherFactory;
    private static ThreadLocal traceSession;

    public static boolean isDefaultEnabled() {
        return defaultEnabled;
    }

    public static AsyncUpdates getAsyncUpdates() {
        return asyncUpdates;
    }

    /**
     * Returns this thread's tracker, creating and storing one on first use, so a section is ended
     * against the tracker of the thread that began it.
     */
    private static TraceSectionTracker getTraceSession() {
        TraceSectionTracker session = (TraceSectionTracker) traceSession.get();
        if (session == null) {
            session = new TraceSectionTracker();
            traceSession.set(session);
        }
        return session;
    }

    public static void beginSection(String sectionName) {
        if (!traceEnabled) {
            return;
        }
        TraceSectionTracker session = getTraceSession();
        session.beginSection(sectionName);
    }

    /**
     * With tracing off, no tracker is looked up and the result is always 0.
     */
    public static float endSection(String sectionName) {
        if (!traceEnabled) {
            return 0.0f;
        }
        TraceSectionTracker session = getTraceSession();
        return session.endSection(sectionName);
    }

    public static NetworkCache getNetworkCache(Context context) {
        if (!networkCacheEnabled) {
            return null;
        }

        // Captures the application context rather than the caller's, so the long-lived cache's
        // directory provider holds no short-lived context.
        Context appContext = context.getApplicationContext();
        NetworkCache cache = networkCache;
        if (cache == null) {
            synchronized (NetworkCache.class) {
                // Re-read under the lock, so a thread that waited while another built the cache
                // returns that instance instead of making a second one.
                cache = networkCache;
                if (cache == null) {
                    FileSource fileSource = cacheDirProvider;
                    if (fileSource == null) {
                        // Used only when no provider was set; the directory is resolved when the
                        // cache asks for it, not here.
                        fileSource = () -> {
                            return getNetworkCacheDir(appContext);
                        };
                    }

                    cache = new NetworkCache(fileSource);
                    networkCache = cache;
                }
            }
        }

        return cache;
    }

    private static File getNetworkCacheDir(Context context) {
        return new File(context.getCacheDir(), "lottie_network_cache");
    }

    public static NetworkFetcher getNetworkFetcher(Context context) {
        NetworkFetcher fetcher = networkFetcher;
        if (fetcher == null) {
            synchronized (NetworkFetcher.class) {
                fetcher = networkFetcher;
                if (fetcher == null) {
                    // Null when the network cache is disabled, in which case the fetcher is built
                    // with no cache. This call takes the NetworkCache lock while the
                    // NetworkFetcher lock is held.
                    NetworkCache cache = getNetworkCache(context);

                    HttpConnector factory;

                    factory = networkFetcherFactory;
                    if (factory == null) {
                        factory = new HttpUrlConnector();
                    }


                    fetcher = new NetworkFetcher(cache, factory);
                    networkFetcher = fetcher;
                }
            }
        }

        return fetcher;
    }

}

/*
 * Fetches IMAGE native ads and reports the result to a NativeResultListener. requestAd marks a
 * load as pending, refreshes the environment key from the AdConnector and starts the fetcher with
 * a NativeAdLoadCallback. Ads reach the queue through enqueueAd, and onAdsLoaded runs deliverAds,
 * which turns the queued ads into a NativeAdView posted to the main thread or reports an error
 * code, clearing the pending flag so a new request can start.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;

import one.adconnection.sdk.AdConnector;
import one.adconnection.sdk.NativeAdView;
import one.adconnection.sdk.core.native_.NativeResultListener;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdLoader {
    private AdConnector adConnector;
    private Queue<NativeAdData> adQueue;
    private NativeAdView adView;
    private final Context context;
    private String environmentInfo;
    /**
     * True from requestAd until deliverAds runs; while set, further requestAd calls are ignored.
     */
    private boolean loadPending;
    private NativeAdFetcher loader;
    private NativeResultListener listener;
    private NativeAdListener pendingRequest;

    public NativeAdLoader(Context context, AdConnector adConnector) {
        this.adQueue = new LinkedList<>();
        this.context = context;
        this.adConnector = adConnector;
        NativeAdFetcher fetcher = new NativeAdFetcher(context, adConnector);
        this.loader = fetcher;
        Intrinsics.checkNotNull(fetcher);
        fetcher.setMode(0);
    }

    private final void deliverAds() {
        // Without a pending request nothing is delivered, and queued ads stay for the next one.
        if (this.loadPending) {
            this.loadPending = false;
            Queue<NativeAdData> queue = this.adQueue;
            if (queue != null) {
                Intrinsics.checkNotNull(queue);
                if (!queue.isEmpty()) {
                    ArrayList<NativeAdData> ads = new ArrayList<>();
                    // Every queued ad is drained into the list, but only the first becomes the
                    // NativeAdView; the others are discarded with the list.
                    while (true) {
                        Queue<NativeAdData> pending = this.adQueue;
                        Intrinsics.checkNotNull(pending);
                        if (pending.isEmpty()) {
                            break;
                        }
                        Queue<NativeAdData> source = this.adQueue;
                        Intrinsics.checkNotNull(source);
                        ads.add(source.remove());
                    }
                    Context context = this.context;
                    this.adView = context != null ? new NativeAdView(context, this.adConnector, ads.get(0)) : null;
                    if (this.adView != null) {
                        // The listener and view are read when the posted task runs on the main
                        // looper, not when it is posted, so the success callback arrives on the
                        // main thread.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override // java.lang.Runnable
                            public final void run() {
                                NativeResultListener resultListener = NativeAdLoader.getListener(NativeAdLoader.this);
                                if (resultListener != null) {
                                    NativeAdView view = NativeAdLoader.getAdView(NativeAdLoader.this);
                                    Intrinsics.checkNotNull(view);
                                    resultListener.onReceiveAd(view);
                                }
                            }
                        });
                    } else {
                        // No context means no view can be built, reported as error 500.
                        NativeResultListener nativeResultListener = this.listener;
                        if (nativeResultListener != null) {
                            nativeResultListener.onError(500);
                        }
                    }
                    Queue<NativeAdData> consumed = this.adQueue;
                    Intrinsics.checkNotNull(consumed);
                    consumed.clear();
                    return;
                }
            }
            // A missing or empty queue is reported as error 200 on the calling thread.
            NativeResultListener nativeResultListener = this.listener;
            if (nativeResultListener != null) {
                nativeResultListener.onError(200);
            }
        }
    }

    public static final void onAdsLoaded(NativeAdLoader nativeAdLoader) {
        nativeAdLoader.deliverAds();
    }

    public final void requestAd(NativeResultListener listener) {
        // A second request while one is pending returns without replacing the listener.
        if (this.loadPending) {
            return;
        }
        this.loadPending = true;
        this.listener = listener;
        AdConnector adConnector = this.adConnector;
        if (adConnector != null) {
            Intrinsics.checkNotNull(adConnector);
            EnvironmentInfo environmentInfo = adConnector.getEnvironmentInfo();
            // The key is refreshed on each request when a connector is present; a connector with
            // no environment info yields null.
            this.environmentInfo = environmentInfo != null ? environmentInfo.getKey() : null;
        }
        String environmentKey = this.environmentInfo;
        // Without an environment key or a context the request ends at once: deliverAds reports
        // error 200 unless ads were already queued.
        if (environmentKey == null || this.context == null) {
            deliverAds();
            return;
        }
        NativeAdFetcher fetcher = this.loader;
        if (fetcher != null) {
            fetcher.setEnvironmentKey(environmentKey);
        }
        NativeAdLoadCallback callback = new NativeAdLoadCallback(this);
        // The callback is kept in pendingRequest and set on the fetcher before the fetch starts.
        this.pendingRequest = callback;
        NativeAdFetcher fetcher2 = this.loader;
        if (fetcher2 != null) {
            fetcher2.setListener(callback);
        }
        // A failure thrown here ends the pending request through deliverAds, so the listener hears
        // back and later requests are accepted.
        try {
            NativeAdFetcher fetcher3 = this.loader;
            if (fetcher3 != null) {
                fetcher3.request(AdRequestTypes.ItemTypes.IMAGE, 1);
            }
        } catch (Exception e) {
            e.toString();
            e.getMessage();
            deliverAds();
        }
    }

    public static final void enqueueAd(NativeAdLoader nativeAdLoader, NativeAdData ad) {
        // getClass makes a null loader throw NullPointerException before the try, so that case is
        // not swallowed.
        nativeAdLoader.getClass();
        // Any exception while queuing is swallowed, and the queue is recreated if it was null.
        try {
            if (nativeAdLoader.adQueue == null) {
                nativeAdLoader.adQueue = new LinkedList<>();
            }
            Queue<NativeAdData> queue = nativeAdLoader.adQueue;
            Intrinsics.checkNotNull(queue);
            queue.add(ad);
        } catch (Exception unused) {
        }
    }

    public static final AdConnector getConnector(NativeAdLoader nativeAdLoader) {
        return nativeAdLoader.adConnector;
    }

    public static final String getEnvironmentInfo(NativeAdLoader nativeAdLoader) {
        return nativeAdLoader.environmentInfo;
    }

    public static final NativeAdView getAdView(NativeAdLoader nativeAdLoader) {
        return nativeAdLoader.adView;
    }

    public static final NativeResultListener getListener(NativeAdLoader nativeAdLoader) {
        return nativeAdLoader.listener;
    }
}

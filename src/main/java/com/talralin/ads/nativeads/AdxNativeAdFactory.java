package com.talralin.ads.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.talralin.ads.adapter.AdFitNativeAdRenderer;
import com.talralin.util.ADXLogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Static front of the native ads: the app sets a view binder per ad unit, loads the unit, hears
 * the result through its listeners and then asks for the rendered view. Everything is keyed by
 * the ad unit id, and every call is made on the main thread.
 */
public final class AdxNativeAdFactory {
    private static final String TAG = AdxNativeAdFactory.class.getSimpleName();

    public interface NativeAdListener {
        void onFailure(String adUnitId);

        void onSuccess(String adUnitId, NativeAd nativeAd);
    }

    private static Context sContext;
    private static final Map<String, AdxViewBinder> sViewBinders = new HashMap<>();
    private static final Map<String, AdxNativeAd> sLoaders = new HashMap<>();
    private static final Map<String, NativeAd> sNativeAds = new HashMap<>();
    /**
     * Copy-on-write, because a listener commonly removes itself while being told the result.
     */
    private static final List<NativeAdListener> sListeners = new CopyOnWriteArrayList<>();

    private AdxNativeAdFactory() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static boolean isInitialized() {
        return sContext != null;
    }

    public static void setAdxViewBinder(String adUnitId, AdxViewBinder viewBinder) {
        sViewBinders.put(adUnitId, viewBinder);
    }

    public static void addListener(NativeAdListener listener) {
        if (listener != null && !sListeners.contains(listener)) {
            sListeners.add(listener);
        }
    }

    public static void removeListener(NativeAdListener listener) {
        sListeners.remove(listener);
    }

    /**
     * A unit loads with the renderer of the binder set for it; without init, or without a binder,
     * no ad can be shown, and the listeners are told of the failure at once.
     */
    public static void loadAd(final String adUnitId) {
        AdxViewBinder viewBinder = sViewBinders.get(adUnitId);
        if (sContext == null || viewBinder == null) {
            ADXLogUtil.d(TAG, "loadAd without init or view binder : " + adUnitId);
            notifyFailure(adUnitId);
            return;
        }

        // A new load replaces the unit's previous one, so a late answer of the old load can no
        // longer reach the listeners.
        AdxNativeAd previous = sLoaders.remove(adUnitId);
        if (previous != null) {
            previous.destroy();
        }

        AdxNativeAd adxNativeAd = new AdxNativeAd(sContext, adUnitId, new AdxNativeAd.NativeNetworkListener() {
            @Override
            public void onNativeLoad(NativeAd nativeAd) {
                NativeAd old = sNativeAds.put(adUnitId, nativeAd);
                if (old != null && old != nativeAd) {
                    old.destroy();
                }
                for (NativeAdListener listener : sListeners) {
                    listener.onSuccess(adUnitId, nativeAd);
                }
            }

            @Override
            public void onNativeFail() {
                notifyFailure(adUnitId);
            }
        });
        adxNativeAd.registerAdRenderer(new AdFitNativeAdRenderer(viewBinder));
        sLoaders.put(adUnitId, adxNativeAd);
        adxNativeAd.loadAd();
    }

    /**
     * Renders the unit's loaded ad into a new view for parent (not added to it). Null when the
     * unit has no loaded ad.
     */
    public static View getNativeAdView(Context context, String adUnitId, ViewGroup parent, NativeAd.NativeEventListener listener) {
        NativeAd nativeAd = sNativeAds.get(adUnitId);
        if (nativeAd == null) {
            return null;
        }
        nativeAd.setNativeEventListener(listener);
        View view = nativeAd.createAdView(context, parent);
        nativeAd.renderAdView(view);
        nativeAd.prepare(view);
        return view;
    }

    /**
     * Destroys every load and ad. View binders and listeners stay, since the app removes its
     * listeners itself.
     */
    public static void clear() {
        for (AdxNativeAd loader : sLoaders.values()) {
            loader.destroy();
        }
        sLoaders.clear();
        for (NativeAd nativeAd : sNativeAds.values()) {
            nativeAd.destroy();
        }
        sNativeAds.clear();
    }

    private static void notifyFailure(String adUnitId) {
        for (NativeAdListener listener : sListeners) {
            listener.onFailure(adUnitId);
        }
    }
}

package one.adconnection.sdk.internal;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.naver.ads.NasLogger;
import com.naver.gfpsdk.AdParam;
import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.GfpErrorType;
import com.naver.gfpsdk.internal.ActiveViewImpressionType;
import com.naver.gfpsdk.internal.Ad;
import com.naver.gfpsdk.internal.AdInfo;
import com.naver.gfpsdk.internal.EventTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every ad adapter: the ad the waterfall picked, its trackers and the request's state.
 * MediationProcessor builds one by reflection with exactly this constructor's parameters. The
 * request runs preRequestAd then doRequestAd; a failure in either is a load error. Once the ad
 * view is on screen, the view observer reports the rendered (1 px) and the viewable impression
 * (the ad server's ratio and duration).
 */
public abstract class AdRenderer {
    private static final String TAG = "AdRenderer";
    private static final long OBSERVE_INTERVAL_MILLIS = 200L;

    public final Context context;
    public final AdParam adParam;
    public final Ad ad;
    public final AdInfo adInfo;
    public final EventTracker eventReporter;
    public final Bundle extraParameters;
    public AdPolicy clickHandler;
    public boolean activateObservingOnBackground;

    private final List<String> stateLogs = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean active = true;
    private boolean loaded;
    private long requestTimeMillis;
    private View observedView;
    private boolean attachedSent;
    private boolean renderedImpressionSent;
    private boolean activeViewImpressionSent;
    private long visibleSinceMillis = -1L;

    private final Runnable observer = new Runnable() {
        @Override
        public void run() {
            observe();
        }
    };

    public AdRenderer(Context context, AdParam adParam, Ad ad, EventTracker eventReporter, Bundle extraParameters) {
        this.context = context;
        this.adParam = adParam;
        this.ad = ad;
        this.adInfo = ad.adInfo;
        this.eventReporter = eventReporter;
        this.extraParameters = extraParameters;
    }

    /**
     * Starts the request; every failure before the provider answers ends as a load error.
     */
    public final void internalRequestAd() {
        requestTimeMillis = SystemClock.elapsedRealtime();
        saveStateLog("REQUESTED");
        try {
            preRequestAd();
            doRequestAd();
        } catch (Exception e) {
            adError(GfpError.createError(GfpErrorType.LOAD_PARAM_ERROR, "GFP_INVALID_PARAMETER",
                    e.getMessage() != null ? e.getMessage() : "Failed to request the ad."));
        }
    }

    /**
     * Checks what every request needs; subclasses add their own checks before requesting.
     */
    public void preRequestAd() {
        Checks.checkNotNull(context, "Context is null.");
        Checks.checkNotNull(adParam, "Ad param is null.");
        Checks.checkNotNull(adInfo, "Ad info is null.");
    }

    public abstract void doRequestAd();

    public abstract void adLoadError(GfpError error);

    public abstract void adStartError(GfpError error);

    /**
     * An error before the ad loaded is a load error, after it a start error.
     */
    public void adError(GfpError error) {
        saveStateLog("ERROR: " + error.getErrorSubCode());
        if (loaded) {
            adStartError(error);
        } else {
            adLoadError(error);
        }
    }

    /**
     * Ends the adapter: later provider callbacks are ignored.
     */
    public void destroy() {
        active = false;
        pauseViewObserver();
        observedView = null;
    }

    public final boolean isActive() {
        return active;
    }

    public AdPolicy getClickHandler() {
        return clickHandler;
    }

    public final List<String> getStateLogs() {
        return stateLogs;
    }

    public final void saveStateLog(String state) {
        stateLogs.add(state);
        NasLogger.Companion.verbose(TAG, "%s %s", getClass().getSimpleName(), state);
    }

    /**
     * A state that changes how errors are reported: after LOADED they are start errors.
     */
    public final void saveMajorStateLog(String state) {
        if ("LOADED".equals(state)) {
            loaded = true;
        }
        saveStateLog(state);
    }

    public final long getAckImpressionTimeMillis() {
        return elapsedSinceRequest();
    }

    public final long getLoadErrorTimeMillis() {
        return elapsedSinceRequest();
    }

    public final long getStartErrorTimeMillis() {
        return elapsedSinceRequest();
    }

    private long elapsedSinceRequest() {
        return requestTimeMillis > 0 ? SystemClock.elapsedRealtime() - requestTimeMillis : 0L;
    }

    /**
     * Watches the view until the viewable impression is sent or observing is paused.
     */
    public final void startViewObserver(View view) {
        observedView = view;
        handler.removeCallbacks(observer);
        handler.post(observer);
    }

    public final void pauseViewObserver() {
        handler.removeCallbacks(observer);
        visibleSinceMillis = -1L;
    }

    /**
     * Called once, when the observed ad view is first attached to a window.
     */
    public void onAttached() {
    }

    /**
     * Called once, when at least one pixel of the ad view is on screen.
     */
    public void onImpress1px() {
    }

    /**
     * Called once, when the view has been visible enough for long enough.
     */
    public void onActiveView() {
    }

    private void observe() {
        View view = observedView;
        if (!active || view == null || activeViewImpressionSent) {
            return;
        }
        if (!attachedSent && view.isAttachedToWindow()) {
            attachedSent = true;
            onAttached();
        }
        double ratio = visibleRatio(view);
        if (ratio > 0 && !renderedImpressionSent) {
            renderedImpressionSent = true;
            onImpress1px();
        }
        ActiveViewImpressionType type = extraParameters.getParcelable("active_vew_impression_type");
        if (type == null) {
            type = ActiveViewImpressionType.FIFTY_PERCENT_1S;
        }
        long now = SystemClock.elapsedRealtime();
        if (ratio >= type.getVisibleRatio() && ratio > 0) {
            if (visibleSinceMillis < 0) {
                visibleSinceMillis = now;
            }
            if (now - visibleSinceMillis >= type.getVisibleTimeMillis()) {
                activeViewImpressionSent = true;
                onActiveView();
                return;
            }
        } else {
            visibleSinceMillis = -1L;
        }
        handler.postDelayed(observer, OBSERVE_INTERVAL_MILLIS);
    }

    private static double visibleRatio(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return 0;
        }
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect)) {
            return 0;
        }
        return (double) rect.width() * rect.height() / ((double) view.getWidth() * view.getHeight());
    }
}

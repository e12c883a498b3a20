package one.adconnection.sdk.internal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.naver.ads.NasLogger;
import com.naver.gfpsdk.AdParam;
import com.naver.gfpsdk.EventTrackingStatType;
import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.GfpErrorType;
import com.naver.gfpsdk.internal.Ad;
import com.naver.gfpsdk.internal.CreativeType;
import com.naver.gfpsdk.internal.EventReporterQueries;
import com.naver.gfpsdk.internal.EventTracker;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base for full-screen (rewarded) adapters, in the manner of GfpBannerAdAdapter: each ad*
 * callback checks isActive(), records a state log, reports the event and then notifies the
 * adapter listener. A loaded ad can be shown once an activity is given; an ad with an expiration
 * delay is invalidated when the delay has passed and can no longer be shown.
 */
public abstract class FullScreenAdapter extends AdRenderer {
    public static final String LOG_TAG = "FullScreenAdapter";

    /** The expiration delay of an ad that never expires. */
    public static final Long INVALID_EXPIRE_TIME = -1L;

    /** Set once the loaded ad's expiration delay has passed. */
    public final AtomicBoolean isInvalidate = new AtomicBoolean(false);

    @VisibleForTesting
    public AdapterListener adapterListener;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable invalidate = () -> isInvalidate.set(true);

    public FullScreenAdapter(@NonNull Context context, @NonNull AdParam adParam, @NonNull Ad ad,
                             @NonNull EventTracker eventTracker, @NonNull Bundle extraParameters) {
        super(context, adParam, ad, eventTracker, extraParameters);
    }

    /**
     * The listener and click handler are stored before internalRequestAd runs.
     */
    public final void requestAd(@NonNull AdPolicy clickHandler, @NonNull AdapterListener adapterListener) {
        this.clickHandler = clickHandler;
        this.adapterListener = adapterListener;
        internalRequestAd();
    }

    @Override
    public void preRequestAd() {
        super.preRequestAd();
        Checks.checkNotNull(clickHandler, "Click handler is null.");
        Checks.checkNotNull(adapterListener, "Adapter listener is null.");
    }

    public abstract boolean isLoaded();

    public abstract boolean isAdInvalidated();

    /** Milliseconds after loading until the ad expires; INVALID_EXPIRE_TIME when it does not. */
    @Nullable
    public Long getExpirationDelay() {
        return INVALID_EXPIRE_TIME;
    }

    /**
     * Decides whether the ad may be shown; the subclass shows it only when this returns true. An
     * ad that is not loaded or has expired fails with a start error.
     */
    public boolean showAd(@Nullable Activity activity) {
        if (!isActive()) {
            return false;
        }
        if (!isLoaded()) {
            adError(GfpError.createError(GfpErrorType.REWARDED_RENDERING_ERROR, "GFP_INTERNAL_ERROR",
                    "Ad is not loaded."));
            return false;
        }
        if (isAdInvalidated()) {
            adError(GfpError.createError(GfpErrorType.REWARDED_RENDERING_ERROR, "GFP_INTERNAL_ERROR",
                    "Ad is expired."));
            return false;
        }
        return true;
    }

    public final void adRequested() {
        NasLogger.Companion.debug(LOG_TAG, "adRequested");
        if (isActive()) {
            saveStateLog("REQUESTED_TO_PROVIDER");
        }
    }

    /**
     * The expiration countdown starts here, from the delay the subclass gives.
     */
    public final void adLoaded() {
        NasLogger.Companion.debug(LOG_TAG, "adLoaded");
        if (isActive()) {
            saveMajorStateLog("LOADED");
            Long delay = getExpirationDelay();
            if (delay != null && delay > 0L) {
                handler.postDelayed(invalidate, delay);
            }
            eventReporter.sendAckImpression(new EventReporterQueries.Builder()
                    .setCreativeType(CreativeType.VIDEO)
                    .setResponseTimeMillis(getAckImpressionTimeMillis())
                    .setAdCallResTimeMillis(extraParameters.getLong("adcall_response_time"))
                    .setEventTrackingStatType(EventTrackingStatType.NORMAL)
                    .build());
            getAdapterListener().onLoaded(this);
        }
    }

    public final void adStarted() {
        NasLogger.Companion.debug(LOG_TAG, "adStarted");
        if (isActive()) {
            saveMajorStateLog("STARTED");
            getAdapterListener().onStarted(this);
        }
    }

    public final void adViewableImpression() {
        NasLogger.Companion.debug(LOG_TAG, "adViewableImpression");
        if (isActive()) {
            saveStateLog("OCCURRED_VIEWABLE_IMPRESSION");
            eventReporter.sendViewableImpression(new EventReporterQueries.Builder()
                    .setCreativeType(CreativeType.VIDEO)
                    .build());
            getAdapterListener().onViewableImpression(this);
        }
    }

    public final void adClicked() {
        NasLogger.Companion.debug(LOG_TAG, "adClicked");
        if (isActive()) {
            saveStateLog("CLICKED");
            eventReporter.sendClicked(new EventReporterQueries.Builder()
                    .setCreativeType(CreativeType.VIDEO)
                    .build());
            getAdapterListener().onClicked(this);
        }
    }

    /** The ad was watched far enough for the reward. */
    public final void adCompleted(@NonNull Reward reward) {
        NasLogger.Companion.debug(LOG_TAG, "adCompleted");
        if (isActive()) {
            saveStateLog("COMPLETED");
            eventReporter.sendCompleted(new EventReporterQueries.Builder()
                    .setCreativeType(CreativeType.VIDEO)
                    .build());
            getAdapterListener().onCompleted(this, reward);
        }
    }

    /** The ad was closed; elapsed is the watched time in milliseconds, when known. */
    public final void adClosed(@Nullable Long elapsedTimeMillis) {
        NasLogger.Companion.debug(LOG_TAG, "adClosed");
        if (isActive()) {
            saveStateLog("CLOSED");
            EventReporterQueries.Builder queries = new EventReporterQueries.Builder()
                    .setCreativeType(CreativeType.VIDEO);
            if (elapsedTimeMillis != null) {
                queries.setElapsedTimeMillis(elapsedTimeMillis);
            }
            eventReporter.sendClosed(queries.build());
            getAdapterListener().onClosed(this);
        }
    }

    @Override
    public void adLoadError(@NonNull GfpError error) {
        eventReporter.sendLoadError(new EventReporterQueries.Builder()
                .setResponseTimeMillis(getLoadErrorTimeMillis())
                .setError(error)
                .setAdCallResTimeMillis(extraParameters.getLong("adcall_response_time"))
                .build());
        getAdapterListener().onLoadError(this, error);
    }

    @Override
    public void adStartError(@NonNull GfpError error) {
        eventReporter.sendStartError(new EventReporterQueries.Builder()
                .setResponseTimeMillis(getStartErrorTimeMillis())
                .setError(error)
                .setAdCallResTimeMillis(extraParameters.getLong("adcall_response_time"))
                .build());
        getAdapterListener().onStartError(this, error);
    }

    @Override
    public void destroy() {
        super.destroy();
        handler.removeCallbacks(invalidate);
        adapterListener = null;
    }

    /**
     * Never returns null: when no listener is set, it installs one whose callbacks do nothing.
     */
    @NonNull
    public final AdapterListener getAdapterListener() {
        if (adapterListener == null) {
            adapterListener = new AdapterListener() {
            };
        }
        return adapterListener;
    }

    /** What a full-screen adapter reports to the mediator that requested its ad. */
    public interface AdapterListener {
        default void onLoaded(FullScreenAdapter adapter) {
        }

        default void onLoadError(FullScreenAdapter adapter, GfpError error) {
        }

        default void onStartError(FullScreenAdapter adapter, GfpError error) {
        }

        default void onStarted(FullScreenAdapter adapter) {
        }

        default void onViewableImpression(FullScreenAdapter adapter) {
        }

        default void onClicked(FullScreenAdapter adapter) {
        }

        default void onCompleted(FullScreenAdapter adapter, Reward reward) {
        }

        default void onClosed(FullScreenAdapter adapter) {
        }
    }
}

/*
 * Adapter base for native simple ads that turns NativeSimpleAdTracker callbacks into state logs,
 * event reports and AdapterListener calls. requestAd copies the options, click handler and
 * listeners from the request and then starts internalRequestAd. Tracker callbacks map onto adapter
 * steps: onPrepared leads to adLoaded, start, success and untrack update state and the view
 * observer, and the 1px and active-view signals become rendered and viewable impressions. Most
 * event methods act only while isActive() is true, while the load and start error reports have no
 * such guard. After destroy, getListener hands out a no-op listener instead of the cleared one.
 */
package com.naver.gfpsdk.provider;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.naver.ads.NasLogger;
import com.naver.gfpsdk.AdParam;
import com.naver.gfpsdk.EventTrackingStatType;
import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.internal.Ad;
import com.naver.gfpsdk.internal.EventTracker;
import com.naver.gfpsdk.internal.CreativeType;
import com.naver.gfpsdk.internal.EventReporterQueries;

import one.adconnection.sdk.internal.UserShowInterestListener;
import one.adconnection.sdk.internal.NativeSimpleAdRequest;
import one.adconnection.sdk.internal.Checks;
import one.adconnection.sdk.internal.AdapterListener;
import one.adconnection.sdk.internal.NativeSimpleAdOptions;
import one.adconnection.sdk.internal.AdRenderer;

public abstract class NativeSimpleAdAdapter extends AdRenderer implements NativeSimpleAdTracker.NativeSimpleTrackingCallback {

    public static final String LOG_TAG = "GfpNativeSimpleAdAdapter";

    /**
     * Null until requestAd sets it and again after destroy; event methods read it through
     * getListener.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @VisibleForTesting
    public AdapterListener listener;

    /**
     * Attached to load, error, attach, impression and click reports; destroy sets it to null.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public NativeAdResolveResult resolveResult;

    /**
     * Set by requestAd; preRequestAd fails its check while this is null.
     */
    public NativeSimpleAdOptions nativeSimpleAdOptions;

    @Nullable
    public UserShowInterestListener userShowInterestListener;

    public NativeSimpleAdAdapter(@NonNull Context context,
                                 @NonNull AdParam adParam,
                                 @NonNull Ad ad,
                                 @NonNull EventTracker eventTracker,
                                 @NonNull Bundle extraData) {
        super(context, adParam, ad, eventTracker, extraData);
    }

    /**
     * Logged as a major state, unlike the other tracking steps, which use saveStateLog.
     */
    public void startTrackingView() {
        NasLogger.debug(LOG_TAG, "startTrackingView");
        if (isActive()) {
            saveMajorStateLog("RENDERED");
        }
    }

    /**
     * The view observer starts only here, on the view the tracker just tracked, and only while
     * active.
     */
    public void trackViewSuccess(@NonNull final View view) {
        NasLogger.debug(LOG_TAG, "trackViewSuccess");
        if (isActive()) {
            saveStateLog("TRACKED_VIEW");
            startViewObserver(view);
        }
    }

    @VisibleForTesting
    public void untrackView() {
        NasLogger.debug(LOG_TAG, "untrackView");
        if (isActive()) {
            // Observer is paused before the state is logged; nothing here restarts it except a
            // later successful trackViewSuccess.
            pauseViewObserver();
            saveStateLog("UNTRACKED_VIEW");
        }
    }

    /**
     * Overrides must call super so both null checks keep running.
     */
    @CallSuper
    @Override
    public void preRequestAd() {
        super.preRequestAd();
        Checks.checkNotNull(nativeSimpleAdOptions, "Native simple ad options is null.");
        Checks.checkNotNull(listener, "Adapter listener is null.");
    }

    /**
     * Every field is assigned before internalRequestAd, so anything it triggers sees the options,
     * click handler and listeners from this request.
     */
    public final void requestAd(@NonNull final NativeSimpleAdRequest request,
                                final @NonNull AdapterListener adapterListener) {

        this.nativeSimpleAdOptions = request.getNativeSimpleAdOptions();
        this.clickHandler = request.getClickHandler();

        // The returned listener is stored for getUserShowInterestListener().
        this.userShowInterestListener = request.getUserShowInterestListener();
        listener = adapterListener;

        // Copies the background-observing flag from the options into the inherited renderer field.
        activateObservingOnBackground = nativeSimpleAdOptions.getActivateObservingOnBackground();
        internalRequestAd();
    }

    /* NativeSimpleTrackingCallback */

    @Override
    public void onStartTrackingView() {
        startTrackingView();
    }

    @Override
    public void onApiError(@NonNull GfpError error) {
        NasLogger.error(LOG_TAG, "onTrackViewFailed: code[%d] subCode[%s] message[%s]", error.getErrorCode(), error.getErrorSubCode(), error.getErrorMessage());
        adError(error);
    }

    @Override
    public void onUntrackView() {
        untrackView();
    }

    @Override
    public void onTrackViewSuccess(@NonNull View destView) {
        trackViewSuccess(destView);
    }

    /**
     * The tracker reports it is ready; adLoaded then sends the ack impression and passes the
     * tracker to the listener.
     */
    @Override
    public void onPrepared(@NonNull NativeSimpleAdTracker tracker) {
        adLoaded(tracker);
    }

    @Override
    public void onAttached() {
        adAttached();
    }

    /**
     * Final, so subclasses cannot remap the 1px signal away from the rendered impression.
     */
    @Override
    public final void onImpress1px() {
        adRenderedImpression();
    }

    @Override
    public final void onActiveView() {
        adViewableImpression();
    }

    /**
     * This returns the userShowInterestListener field stored by requestAd.
     */
    @Override
    @Nullable
    public UserShowInterestListener getUserShowInterestListener() {
        return userShowInterestListener;
    }

    /**
     * Only logs state; no event is reported and the listener is not told.
     */
    public final void adRequested() {
        NasLogger.debug(LOG_TAG, "adRequested");
        if (isActive()) {
            saveStateLog("REQUESTED_TO_PROVIDER");
        }
    }

    /**
     * The ack impression carries the response time, the NATIVE creative type, the ad call response
     * time read from extraParameters under "adcall_response_time", the NORMAL stat type and the
     * resolve result.
     */
    public final void adLoaded(@NonNull NativeSimpleAdTracker tracker) {
        NasLogger.debug(LOG_TAG, "adLoaded");
        if (isActive()) {
            saveMajorStateLog("LOADED");

            eventReporter.sendAckImpression(
                    new EventReporterQueries.Builder()
                            .setResponseTimeMillis(getAckImpressionTimeMillis())
                            .setCreativeType(CreativeType.NATIVE)
                            .setAdCallResTimeMillis(extraParameters.getLong("adcall_response_time"))
                            .setEventTrackingStatType(EventTrackingStatType.NORMAL)
                            .setNativeAdResolveResult(resolveResult)
                            .build());

            // The listener is notified only after the ack impression has been sent.
            getListener().onAdLoaded(this, tracker);
        }
    }

    /**
     * Unlike the success paths, there is no isActive guard: the report is sent and the listener is
     * told in every state.
     */
    @Override
    public void adLoadError(@NonNull GfpError error) {
        eventReporter.sendLoadError(
                new EventReporterQueries.Builder()
                        .setResponseTimeMillis(getLoadErrorTimeMillis())
                        .setNativeAdResolveResult(resolveResult)
                        .setError(error)
                        .setAdCallResTimeMillis(extraParameters.getLong("adcall_response_time"))
                        .build()
        );
        getListener().onAdLoadError(this, error);
    }

    @Override
    public void adStartError(@NonNull GfpError error) {
        eventReporter.sendStartError(
                new EventReporterQueries.Builder()
                        .setResponseTimeMillis(getStartErrorTimeMillis())
                        .setNativeAdResolveResult(resolveResult)
                        .setError(error)
                        .setAdCallResTimeMillis(extraParameters.getLong("adcall_response_time"))
                        .build()
        );
        getListener().onAdStartError(this, error);
    }

    /**
     * Reports the attach event but does not notify the listener.
     */
    @VisibleForTesting
    public void adAttached() {
        NasLogger.debug(LOG_TAG, "adAttached");
        if (isActive()) {
            saveStateLog("ATTACHED");
            eventReporter.sendAttached(
                    new EventReporterQueries.Builder()
                            .setCreativeType(CreativeType.NATIVE)
                            .setNativeAdResolveResult(resolveResult)
                            .build()
            );
        }
    }

    /**
     * Reported only; the listener has no rendered-impression callback.
     */
    @VisibleForTesting
    public void adRenderedImpression() {
        NasLogger.debug(LOG_TAG, "adRenderedImpression");
        if (isActive()) {
            saveStateLog("OCCURRED_RENDERED_IMPRESSION");
            eventReporter.sendRenderedImpression(
                    new EventReporterQueries.Builder()
                            .setCreativeType(CreativeType.NATIVE)
                            .setNativeAdResolveResult(resolveResult)
                            .build());
        }
    }

    /**
     * Unlike the rendered impression, this one also notifies the listener.
     */
    @VisibleForTesting
    public void adViewableImpression() {
        NasLogger.debug(LOG_TAG, "adViewableImpression");
        if (isActive()) {
            saveStateLog("OCCURRED_VIEWABLE_IMPRESSION");
            eventReporter.sendViewableImpression(
                    new EventReporterQueries.Builder()
                            .setCreativeType(CreativeType.NATIVE)
                            .setNativeAdResolveResult(resolveResult)
                            .build());

            getListener().onAdViewableImpression(this);
        }
    }


    /**
     * The muted report carries only the creative type, without the resolve result.
     */
    @SuppressWarnings("WeakerAccess")
    public final void adMuted() {
        NasLogger.debug(LOG_TAG, "adMuted");
        if (isActive()) {
            saveStateLog("MUTED");
            eventReporter.sendMuted(
                    new EventReporterQueries.Builder()
                            .setCreativeType(CreativeType.NATIVE)
                            .build()
            );
            getListener().onAdMuted(this);
        }
    }

    /**
     * Logs the click, reports it with the resolve result, then tells the listener.
     */
    public final void adClicked() {
        NasLogger.debug(LOG_TAG, "adClicked");
        if (isActive()) {
            saveStateLog("CLICKED");

            eventReporter.sendClicked(new EventReporterQueries.Builder()
                    .setCreativeType(CreativeType.NATIVE)
                    .setNativeAdResolveResult(resolveResult)
                    .build());

            getListener().onAdClicked(this);
        }
    }

    @Override
    public void destroy() {
        // Parent teardown runs first, then this class drops its listener and resolve result.
        super.destroy();
        this.listener = null;
        this.resolveResult = null;
    }

    // Falls back to a no-op listener so events never hit a null listener.
    public AdapterListener getListener() {
        if (listener == null) {
            // Created lazily and stored in listener, so later calls reuse the same no-op instance
            // until destroy clears it again.
            listener = new AdapterListener() {
                @Override
                public void onAdLoaded(@NonNull NativeSimpleAdAdapter adapter,
                                       @Nullable NativeSimpleAdTracker adTracker) {
                }

                @Override
                public void onAdLoadError(@NonNull NativeSimpleAdAdapter adapter,
                                          @NonNull GfpError error) {
                }

                @Override
                public void onAdStartError(@NonNull NativeSimpleAdAdapter adapter,
                                           @NonNull GfpError error) {
                }

                @Override
                public void onAdViewableImpression(@NonNull NativeSimpleAdAdapter adapter) {

                }

                @Override
                public void onAdClicked(@NonNull NativeSimpleAdAdapter adapter) {

                }

                @Override
                public void onAdMuted(@NonNull NativeSimpleAdAdapter adapter) {

                }

            };
        }
        return listener;
    }

}

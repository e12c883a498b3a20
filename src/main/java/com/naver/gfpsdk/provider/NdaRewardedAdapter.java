/*
 * Loads an NDA rewarded video and shows it in a full-screen activity, turning the ad's events into
 * the shared full-screen adapter callbacks. doRequestAd loads the ad asynchronously; on success it
 * keeps the ad, listens for its errors and events, and builds a broadcast receiver tied to a
 * per-load channel id before reporting the load. showAd registers that receiver on the caller's
 * activity and starts FullScreenActivity with the same channel id; the receiver's callbacks pause,
 * play, render or reconfigure the ad. A close, an ad error or destroy all lead to releaseActivity,
 * which clears the ad, unregisters the receiver and finishes the full-screen activity.
 */
package com.naver.gfpsdk.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.naver.ads.NasLogger;
import com.naver.gfpsdk.AdParam;
import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.GfpErrorType;
import com.naver.gfpsdk.internal.Ad;
import com.naver.gfpsdk.internal.AdProvider;
import com.naver.gfpsdk.internal.ProductType;
import com.naver.gfpsdk.internal.CreativeType;
import com.naver.gfpsdk.internal.EventTracker;
import com.naver.gfpsdk.internal.provider.AdEvent;
import com.naver.gfpsdk.internal.provider.FullScreenBroadcastReceiver;
import com.naver.gfpsdk.internal.provider.fullscreen.FullScreenActivity;
import com.naver.gfpsdk.internal.provider.fullscreen.FullScreenAd;

import java.lang.ref.WeakReference;

import one.adconnection.sdk.internal.AdErrorListener;
import one.adconnection.sdk.internal.Checks;
import one.adconnection.sdk.internal.Deferred;
import one.adconnection.sdk.internal.DeviceInfoUtils;
import one.adconnection.sdk.internal.FullScreenAdListener;
import one.adconnection.sdk.internal.FullScreenAdapter;
import one.adconnection.sdk.internal.RenderAdapterInfo;
import one.adconnection.sdk.internal.Reward;

@RenderAdapterInfo(
    creativeType = CreativeType.VIDEO,
    productType = ProductType.REWARDED,
    renderType = AdProvider.NDA_VIDEO
)
public final class NdaRewardedAdapter extends FullScreenAdapter implements AdEvent.Listener, AdErrorListener {

    public static final String TAG = "NdaRewardedAdapter";
    /**
     * Reward passed to adCompleted on FULL_SCREEN_AD_COMPLETE; every completion uses this same
     * instance.
     */
    public static final Reward DEF_REWARD = new Reward("NDA", 1);
    public static final Companion Companion = new Companion();

    public static final String KEY_PREVENT_LEAVE = "prevent_leave";
    public static final String KEY_PRIVACY_URL = "privacy_from_wf";
    public static final String KEY_VIDEO_LOAD_TIMEOUT = "video_load_timeout";
    public static final String KEY_SHOW_CLOSE_BUTTON = "show_close_button";
    public static final String KEY_REWARD_GRANT = "reward_grant";

    /**
     * Held weakly so the adapter does not keep the caller's activity alive; set by showAd and
     * cleared by releaseActivity, it is the activity the receiver is registered on.
     */
    public WeakReference<Activity> activityRef;

    /**
     * Set only when a load succeeds while active; isLoaded and each receiver callback test it.
     */
    public FullScreenAd fullScreenAd;
    /**
     * Built per load as current millis, an underscore and the ad's hash code, so 5000 and 42 give
     * 5000_42; showAd puts it in the intent as gfp_receive_channel_id.
     */
    public String receiveChannelId = "";
    /**
     * Created in doRequestAd with the channel id, registered in showAd and unregistered in
     * releaseActivity.
     */
    public FullScreenBroadcastReceiver receiver;

    public NdaRewardedAdapter(
        final @NonNull Context context,
        final @NonNull AdParam adParam,
        final @NonNull Ad ad,
        final @NonNull EventTracker eventReporter,
        final @NonNull Bundle extraParameter
    ) {
        super(context, adParam, ad, eventReporter, extraParameter);
    }

    @Override
    public void doRequestAd() {
        // Bundle.getInt gives 0 when video_adchoice is absent; the value goes to the load along
        // with adInfo.
        final int adChoice = extraParameters.getInt("video_adchoice");
        // The lambda runs when the async load completes; adRequested below is logged right after
        // the load is started, without waiting for its result.
        Deferred.doOnCompleted$default(FullScreenAd.Companion.loadAdAsync(
            adInfo,
            adChoice
        ), it -> {
            final FullScreenAd ad;
            try {
                // A null result or a failure reading it both land in the catch and become a
                // LOAD_PARAM_ERROR, so the callback never goes on without an ad.
                ad = Checks.checkNotNull$default(it.getResult(), null, 2, null);
            } catch (Throwable e) {
                adError(GfpError.Companion.createWithStat$default(
                    GfpError.Companion,
                    GfpErrorType.LOAD_PARAM_ERROR,
                    "GFP_FAILED_TO_RESOLVE",
                    e.getMessage(),
                    null, 8, null)
                );
                return;
            }

            // An ad that arrives after destroy is cleared, not kept.
            if (!isActive()) {
                ad.clear();
                return;
            }
            // Listeners are attached only to an ad that is kept, so a cleared ad reports nothing
            // to this adapter.
            fullScreenAd = ad;
            ad.setAdErrorListener(this);
            ad.setAdEventListener(this);

            receiveChannelId = System.currentTimeMillis() + "_" + ad.hashCode();
            // Each callback reads the current ad through the getter and does nothing when none is
            // stored.
            receiver = new FullScreenBroadcastReceiver(new FullScreenAdListener() {
                @Override
                public void onAdDestroyed() {
                    NasLogger.Companion.info(TAG, "onAdDestroyed");
                    FullScreenAd fullScreenAd = NdaRewardedAdapter.this.getFullScreenAd$extension_nda_externalRelease();
                    if (fullScreenAd != null) {
                        fullScreenAd.resumeVideo();
                    }
                }

                @Override
                public void onAdHidden() {
                    NasLogger.Companion.info(TAG, "onAdHidden");
                    FullScreenAd fullScreenAd = NdaRewardedAdapter.this.getFullScreenAd$extension_nda_externalRelease();
                    if (fullScreenAd != null) {
                        // The activity left view: the video pauses.
                        fullScreenAd.pause();
                    }
                }

                @Override
                public void onAdReadyToStart() {
                    NasLogger.Companion.info(TAG, "onAdReadyToStart");
                    FullScreenAd fullScreenAd = NdaRewardedAdapter.this.getFullScreenAd$extension_nda_externalRelease();
                    if (fullScreenAd != null) {
                        // The activity is up: the ad is laid out in it and rendered.
                        fullScreenAd.showRewardAd(NdaRewardedAdapter.this.getClickHandler());
                    }
                }

                @Override
                public void onAdShown() {
                    NasLogger.Companion.info(TAG, "onAdShown");
                    FullScreenAd fullScreenAd = NdaRewardedAdapter.this.getFullScreenAd$extension_nda_externalRelease();
                    if (fullScreenAd != null) {
                        // The activity is in view again: the video plays on.
                        fullScreenAd.play();
                    }
                }

                @Override
                public void onConfigurationChanged(Configuration configuration) {
                    NasLogger.Companion.info(TAG, "onConfigurationChanged");
                    // A null configuration is ignored rather than passed on.
                    if (configuration != null) {
                        FullScreenAd fullScreenAd = NdaRewardedAdapter.this.getFullScreenAd$extension_nda_externalRelease();
                        if (fullScreenAd != null) {
                            fullScreenAd.onConfigurationChanged(configuration);
                        }
                    }
                }
            }, receiveChannelId);
            // The load is reported only after the receiver exists, since showAd registers it.
            adLoaded();
        }, null, 2, null);

        adRequested();
    }

    @Override
    public boolean showAd(final Activity activity) {
        // The base check runs first; when it refuses, this method raises no error of its own and
        // leaves the activity untouched.
        if (!super.showAd(activity)) {
            return false;
        }
        // A destroyed activity is treated like a missing one: a REWARDED_RENDERING_ERROR is
        // reported and false returned.
        if (activity == null || activity.isDestroyed()) {
            adError(GfpError.Companion.createWithStat$default(
                GfpError.Companion,
                GfpErrorType.REWARDED_RENDERING_ERROR,
                "GFP_INTERNAL_ERROR",
                "Null activity.",
                null, 8, null)
            );
            return false;
        }

        activityRef = new WeakReference<>(activity);

        boolean shown;
        try {
            // The caller's rotation code, when known, goes into the intent as gfp_orientation; a
            // null code leaves that extra out.
            Integer orientation = DeviceInfoUtils.getRotationCode(activity);
            // From TIRAMISU on, the receiver is registered with RECEIVER_NOT_EXPORTED so
            // broadcasts from other apps do not reach it; earlier releases take no such flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
              activity.registerReceiver(receiver,
                receiver != null ? receiver.getIntentFilter() : null,
                Context.RECEIVER_NOT_EXPORTED);
            } else {
              activity.registerReceiver(receiver,
                receiver != null ? receiver.getIntentFilter() : null);
            }

            Intent intent = FullScreenActivity.Companion.createIntent(activity);
            intent.putExtra("gfp_receive_channel_id", receiveChannelId);
            if (orientation != null) {
                intent.putExtra("gfp_orientation", orientation.intValue());
            }
            FullScreenActivity.Companion.start(activity, intent);
            shown = true;
        } catch (Throwable throwable) {
            // Any failure while registering or starting is reported as a rendering error with the
            // throwable's message, or Failed to show when it has none, and false is returned.
            String message = throwable.getMessage();
            adError(GfpError.Companion.createWithStat$default(
                GfpError.Companion,
                GfpErrorType.REWARDED_RENDERING_ERROR,
                "GFP_INTERNAL_ERROR",
                message == null ? "Failed to show" : message,
                null, 8, null
            ));
            shown = false;
        }

        return shown;
    }

    /**
     * True once doRequestAd has stored an ad.
     */
    public boolean isLoaded() {
        return fullScreenAd != null;
    }

    @Override
    public Long getExpirationDelay() {
        return getExpirationDelayMillis();
    }

    public long getExpirationDelayMillis() {
        // A positive expire time from adInfo is used as is, so 60000 gives 60000; zero or a
        // negative time falls back to INVALID_EXPIRE_TIME.
        return adInfo.getExpireTimeMillis() > 0 ? adInfo.getExpireTimeMillis() : INVALID_EXPIRE_TIME.longValue();
    }

    public boolean isAdInvalidated() {
        // With a delay of zero or less the ad never counts as invalidated, whatever isInvalidate
        // holds.
        if (getExpirationDelayMillis() > 0) {
            return isInvalidate.get();
        }
        return false;
    }

    @Override
    public void onAdError(GfpError error) {
        NasLogger.Companion.warn(TAG, "onAdError errorCode: %d, errorSubCode: %s, errorMessage: %s", error.getErrorType().getErrorCode(), error.getErrorSubCode(), error.getErrorMessage());
        adError(error);
        // After the error is reported the ad, receiver and full-screen activity are released, so
        // an error ends the showing.
        releaseActivity$extension_nda_externalRelease();
    }

    @Override
    public void onAdEvent(AdEvent adEvent) {
        // Completion grants DEF_REWARD, a close reports elapsed time and then releases, impression
        // and start map to their adapter calls, and any other type is only logged.
        switch (adEvent.getType()) {
            case AD_CLICKED:
                NasLogger.Companion.info(TAG, "adClicked");
                adClicked();
                break;
            case FULL_SCREEN_AD_COMPLETE:
                NasLogger.Companion.info(TAG, "onAdCompleted");
                adCompleted(DEF_REWARD);
                break;
            case FULL_SCREEN_AD_CLOSED:
                NasLogger.Companion.info(TAG, "AD_CLOSED");
                // elapsed_time arrives as a string, so 1500 becomes 1500L; when it is absent
                // adClosed gets null.
                String elapsedTime = adEvent.getExtras().get("elapsed_time");
                adClosed(elapsedTime != null ? Long.valueOf(Long.parseLong(elapsedTime)) : null);
                // Release follows adClosed, so the close is reported before the full-screen
                // activity is finished.
                releaseActivity$extension_nda_externalRelease();
                break;
            case FULL_SCREEN_AD_IMPRESSION:
                NasLogger.Companion.info(TAG, "onAdImpression");
                adViewableImpression();
                break;
            case FULL_SCREEN_AD_START:
                NasLogger.Companion.info(TAG, "onAdStart");
                adStarted();
                break;
            default:
                NasLogger.Companion.debug(TAG, "Do not handle event - " + adEvent.getType().name());
                break;
        }
    }


    /**
     * Runs in two separately guarded stages: first resume and clear the ad, swallowing any failure
     * so teardown goes on; then unregister the receiver from the stored activity and finish the
     * activity held by FullScreenAd.Companion.
     */
    @VisibleForTesting
    public final void releaseActivity$extension_nda_externalRelease() {
        try {
            if (fullScreenAd != null) {
                fullScreenAd.resumeVideo();
            }
            if (fullScreenAd != null) {
                fullScreenAd.clear();
            }
        } catch (Throwable ignored) {
        }
        try {
            if (activityRef != null) {
                Activity activity = activityRef.get();
                if (activity != null) {
                    activity.unregisterReceiver(receiver);
                }
            }
            if (FullScreenAd.Companion.getActivityRef() != null) {
                Activity activity = FullScreenAd.Companion.getActivityRef().get();
                if (activity != null) {
                    activity.finish();
                }
            }
        } catch (Exception e) {
            NasLogger.Companion.warn(TAG, "Failed to finish activity successfully. (errorMessage: " + e.getMessage() + ")");
        } finally {
            // The finally block always drops both activity references, so a repeated call finds
            // nothing to unregister or finish.
            if (FullScreenAd.Companion.getActivityRef() != null) {
                FullScreenAd.Companion.getActivityRef().clear();
            }
            FullScreenAd.Companion.setActivityRef(null);

            if (activityRef != null) {
                activityRef.clear();
            }
            activityRef = null;
        }
    }

    @Override
    public void destroy() {
        // Base teardown runs first, then the same release used on close and error, so destroying
        // while shown also finishes the full-screen activity.
        super.destroy();
        releaseActivity$extension_nda_externalRelease();
    }

    /**
     * Gives tests access to DEF_REWARD.
     */
    public static final class Companion {
        @VisibleForTesting
        public final Reward getDEF_REWARD$extension_nda_externalRelease() {
            return NdaRewardedAdapter.DEF_REWARD;
        }
    }

    /**
     * These accessors let tests read or replace the channel id, receiver, activity and ad that
     * doRequestAd, showAd and releaseActivity work on; the setters do no checks.
     */
    public final void setReceiveChannelId$extension_nda_externalRelease(String s) {
        receiveChannelId = s;
    }
    @VisibleForTesting
    public final String getReceiveChannelId$extension_nda_externalRelease() {
        return receiveChannelId;
    }

    public final void setReceiver$extension_nda_externalRelease(FullScreenBroadcastReceiver receiver) {
        this.receiver = receiver;
    }
    @Nullable
    @VisibleForTesting
    public final FullScreenBroadcastReceiver getReceiver$extension_nda_externalRelease() {
        return receiver;
    }

    public final void setActivityRef$extension_nda_externalRelease(WeakReference<Activity> weakReference) {
        activityRef = weakReference;
    }
    @Nullable
    @VisibleForTesting
    public final WeakReference<Activity> getActivityRef$extension_nda_externalRelease() {
        return activityRef;
    }

    public final void setFullScreenAd$extension_nda_externalRelease(FullScreenAd fullScreenAd) {
        this.fullScreenAd = fullScreenAd;
    }
    @Nullable
    @VisibleForTesting
    public final FullScreenAd getFullScreenAd$extension_nda_externalRelease() {
        return fullScreenAd;
    }
}

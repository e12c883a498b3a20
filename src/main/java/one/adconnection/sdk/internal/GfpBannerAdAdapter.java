/*
 * Turns a banner ad provider's events into event reports and mediator callbacks. requestAd stores
 * the listener and options taken from the request, then starts internalRequestAd. Subclasses then
 * report progress through the ad* methods. Most of these act only while isActive() is true: they
 * record a state log, send a report tagged with the banner creative type and getAdSize(), and
 * notify the AdapterListener. getAdapterListener substitutes a no-op listener whenever the field
 * is null, so callbacks arriving after destroy do not fail.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.naver.ads.NasLogger;
import com.naver.gfpsdk.AdParam;
import com.naver.gfpsdk.BannerViewLayoutType;
import com.naver.gfpsdk.EventTrackingStatType;
import com.naver.gfpsdk.GfpBannerAdSize;
import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.GfpErrorType;
import com.naver.gfpsdk.HostParam;
import com.naver.gfpsdk.internal.Ad;
import com.naver.gfpsdk.internal.CreativeType;
import com.naver.gfpsdk.internal.EventReporterQueries;
import com.naver.gfpsdk.internal.EventTracker;

import java.util.Map;

public abstract class GfpBannerAdAdapter extends AdRenderer {
    public static final String LOG_TAG = "GfpBannerAdAdapter";
    /**
     * Set by requestAd and cleared by destroy. Callbacks read it through getAdapterListener, which
     * fills it with a no-op listener when null.
     */
    @VisibleForTesting
    public AdapterListener adapterListener;
    /**
     * Taken from the request in requestAd. It also supplies layoutType, hostParam and
     * activateObservingOnBackground.
     */
    public BannerAdOptions bannerAdOptions;
    public HostParam hostParam;
    public BannerViewLayoutType layoutType;
    /**
     * Copied from the request and returned as is by getUserShowInterestListener. It may be null.
     */
    @Nullable
    public UserShowInterestListener userShowInterestListener;

    public GfpBannerAdAdapter(@NonNull Context context, @NonNull AdParam adParam, @NonNull Ad ad,
                              @NonNull EventTracker eventTracker, @NonNull Bundle extraParameters) {
        super(context, adParam, ad, eventTracker, extraParameters);
    }

    public final void adAttached() {
        NasLogger.Companion.debug(LOG_TAG, "adAttached");
        // Events arriving while the adapter is inactive are dropped: no log, no report and no
        // callback.
        if (isActive()) {
            saveStateLog("ATTACHED");
            eventReporter.sendAttached(new EventReporterQueries.Builder()
                    .setCreativeType(CreativeType.BANNER)
                    .setBannerAdSize(getAdSize())
                    .build());
        }
    }

    public final void adClicked() {
        NasLogger.Companion.debug(LOG_TAG, "adClicked");
        if (isActive()) {
            saveStateLog("CLICKED");
            eventReporter.sendClicked(new EventReporterQueries.Builder()
                    .setCreativeType(CreativeType.BANNER)
                    .setBannerAdSize(getAdSize())
                    .build());
            getAdapterListener().onClicked(this);
        }
    }

    @Override
    public void adLoadError(@NonNull GfpError error) {
        // Load errors are reported even when the adapter is inactive. If the extras lack
        // adcall_response_time, Bundle.getLong gives 0.
        EventReporterQueries queries = new EventReporterQueries.Builder()
                .setResponseTimeMillis(this.getLoadErrorTimeMillis())
                .setError(error).setAdCallResTimeMillis(extraParameters.getLong("adcall_response_time"))
                .build();
        eventReporter.sendLoadError(queries);
        getAdapterListener().onLoadError(this, error);
    }

    public final void adLoaded() {
        NasLogger.Companion.debug(LOG_TAG, "adLoaded");
        if (isActive()) {
            // A load without a view becomes a no-fill error through adError, and the listener
            // hears no onLoaded.
            if (getAdView() == null) {
                adError(GfpError.createError(GfpErrorType.LOAD_NO_FILL_ERROR, "GFP_NO_FILL", "Banner ad view is null."));
                return;
            }
            // LOADED and RENDERED are both logged as major states, in that order, before
            // observation of the view starts.
            saveMajorStateLog("LOADED");
            saveMajorStateLog("RENDERED");
            startViewObserver(getAdView());
            // The ack impression carries the response timing, the ad call response time from the
            // extras, and the NORMAL tracking stat type.
            eventReporter.sendAckImpression(new EventReporterQueries.Builder()
                    .setCreativeType(CreativeType.BANNER)
                    .setBannerAdSize(getAdSize())
                    .setResponseTimeMillis(getAckImpressionTimeMillis())
                    .setAdCallResTimeMillis(extraParameters.getLong("adcall_response_time"))
                    .setEventTrackingStatType(EventTrackingStatType.NORMAL)
                    .build());
            getAdapterListener().onLoaded(this, getAdView(), getAdSize());
        }
    }

    public final void adMetaChanged(Map<String, String> map) {
        NasLogger.Companion.debug(LOG_TAG, "adMetaChanged");
        if (isActive()) {
            getAdapterListener().onMetaChanged(this, map);
        }
    }

    /**
     * Subclasses overriding this must call super, or the muted log, report and callback are lost.
     */
    @CallSuper
    public void adMuted() {
        NasLogger.Companion.debug(LOG_TAG, "adMuted");
        if (isActive()) {
            saveStateLog("MUTED");
            eventReporter.sendMuted(new EventReporterQueries.Builder()
                    .setCreativeType(CreativeType.BANNER)
                    .setBannerAdSize(getAdSize())
                    .build());
            getAdapterListener().onMuted(this);
        }
    }

    /**
     * Returns true only when the impression was reported. Unlike adViewableImpression, it notifies
     * no listener.
     */
    public boolean adRenderedImpression() {
        NasLogger.Companion.debug(LOG_TAG, "adRenderedImpression");
        if (isActive()) {
            saveStateLog("OCCURRED_RENDERED_IMPRESSION");
            eventReporter.sendRenderedImpression(new EventReporterQueries.Builder()
                    .setCreativeType(CreativeType.BANNER)
                    .setBannerAdSize(getAdSize())
                    .build());
            return true;
        }
        return false;
    }

    public final void adRequested() {
        NasLogger.Companion.debug(LOG_TAG, "adRequested");
        if (isActive()) {
            saveStateLog("REQUESTED_TO_PROVIDER");
        }
    }

    /**
     * Only notifies the listener of the current size; nothing is logged or reported.
     */
    public final void adSizeChanged() {
        NasLogger.Companion.debug(LOG_TAG, "adSizeChanged");
        if (isActive()) {
            getAdapterListener().onSizeChanged(this, getAdSize());
        }
    }

    /**
     * As with load errors, start errors skip the isActive check and are always reported and passed
     * on.
     */
    @Override
    public void adStartError(@NonNull GfpError error) {
        EventReporterQueries queries = new EventReporterQueries.Builder()
                .setResponseTimeMillis(getStartErrorTimeMillis())
                .setError(error).setAdCallResTimeMillis(extraParameters.getLong("adcall_response_time"))
                .build();
        eventReporter.sendStartError(queries);
        getAdapterListener().onStartError(this, error);
    }

    /**
     * Returns true only when active, after both the report and the listener callback.
     */
    public boolean adViewableImpression() {
        NasLogger.Companion.debug(LOG_TAG, "adViewableImpression");
        if (isActive()) {
            saveStateLog("OCCURRED_VIEWABLE_IMPRESSION");
            eventReporter.sendViewableImpression(new EventReporterQueries.Builder()
                    .setCreativeType(CreativeType.BANNER)
                    .setBannerAdSize(getAdSize())
                    .build());
            getAdapterListener().onViewableImpression(this);
            return true;
        }
        return false;
    }

    @Override
    public void destroy() {
        // Runs the parent teardown first, then drops the listener. Any later callback gets a fresh
        // no-op listener from getAdapterListener.
        super.destroy();
        adapterListener = null;
    }

    public abstract GfpBannerAdSize getAdSize();

    /**
     * The no-op listener is stored in the field, so after any call here the field is non-null
     * until destroy clears it again.
     */
    public final AdapterListener getAdapterListener() {
        if (adapterListener == null) {
            adapterListener = new AdapterListener() {
                @Override
                public void onClicked(GfpBannerAdAdapter adapter) {
                    // no-op
                }

                @Override
                public void onLoadError(GfpBannerAdAdapter adapter, GfpError error) {
                    // no-op
                }

                @Override
                public void onLoaded(GfpBannerAdAdapter adapter, View adView, GfpBannerAdSize adSize) {
                    // no-op
                }

                @Override
                public void onMetaChanged(GfpBannerAdAdapter adapter, Map metaMap) {
                    // no-op
                }

                @Override
                public void onMuted(GfpBannerAdAdapter adapter) {
                    // no-op
                }

                @Override
                public void onSizeChanged(GfpBannerAdAdapter adapter, GfpBannerAdSize adSize) {
                    // no-op
                }

                @Override
                public void onStartError(GfpBannerAdAdapter adapter, GfpError error) {
                    // no-op
                }

                @Override
                public void onViewableImpression(GfpBannerAdAdapter adapter) {
                    // no-op
                }
            };
        }
        return adapterListener;
    }

    /**
     * A subclass returning true makes onImpress1px skip adRenderedImpression.
     */
    public boolean hasImpressionCallback() {
        return false;
    }

    @Override
    public final void onActiveView() {
        adViewableImpression();
    }

    @Override
    public void onAttached() {
        adAttached();
    }

    @Override
    public final void onImpress1px() {
        // The boolean result of adRenderedImpression is ignored here, as is the result of
        // adViewableImpression in onActiveView.
        if (!hasImpressionCallback()) {
            adRenderedImpression();
        }
    }

    @Override
    public void preRequestAd() {
        super.preRequestAd();
        Checks.checkNotNull(bannerAdOptions, "Banner ad options is null.");
        // Reads the field directly rather than through getAdapterListener, so a listener never set
        // fails this check instead of being replaced by the no-op one.
        Checks.checkNotNull(adapterListener, "Adapter listener is null.");
    }

    /**
     * All fields must be set before internalRequestAd runs. Since layoutType, hostParam and the
     * background flag are read from the options just stored, a request returning null options
     * throws NullPointerException here.
     */
    public final void requestAd(@NonNull BannerAdRequest bannerAdRequest, @NonNull AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
        this.bannerAdOptions = bannerAdRequest.getBannerAdOptions();
        this.clickHandler = bannerAdRequest.getClickHandler();
        this.userShowInterestListener = bannerAdRequest.getUserShowInterestListener();
        this.layoutType = bannerAdOptions.getLayoutType();
        this.hostParam = bannerAdOptions.getHostParam();
        this.activateObservingOnBackground = bannerAdOptions.getActivateObservingOnBackground();
        internalRequestAd();
    }

    public abstract View getAdView();

    @Nullable
    public UserShowInterestListener getUserShowInterestListener() {
        return userShowInterestListener;
    }

    /** What a banner adapter reports to the mediator that requested its ad. */
    public interface AdapterListener {
        /**
         * Receives the view that getAdView returned at load time, together with its banner size.
         */
        void onLoaded(GfpBannerAdAdapter adapter, View adView, GfpBannerAdSize adSize);

        void onLoadError(GfpBannerAdAdapter adapter, GfpError error);

        void onStartError(GfpBannerAdAdapter adapter, GfpError error);

        void onClicked(GfpBannerAdAdapter adapter);

        void onMuted(GfpBannerAdAdapter adapter);

        void onMetaChanged(GfpBannerAdAdapter adapter, Map<String, String> metaMap);

        void onSizeChanged(GfpBannerAdAdapter adapter, GfpBannerAdSize adSize);

        void onViewableImpression(GfpBannerAdAdapter adapter);
    }
}

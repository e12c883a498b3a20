/*
 * Connects AppLovin MAX mediation to the Exelbid SDK for interstitial, banner (ad view) and native
 * ads. Each load method builds an Exelbid listener that forwards Exelbid events to the MAX
 * listener, then posts creation and loading of the Exelbid ad object to the UI thread. The created
 * object is kept in an instance field so that later calls (show, the native view wrapper) act on
 * the most recent load. SDK initialization is shared by all instances through a static flag and
 * status, and every Exelbid error goes through toMaxError before reaching MAX. For native ads, the
 * loaded assets are copied into a MaxNativeAd builder, the icon is fetched off the UI thread with
 * a timeout, and MaxExelbidNativeAd sends impressions and clicks back to the stored ExelBidNative.
 */
package com.applovin.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.applovin.impl.sdk.utils.BundleUtils;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxAdViewAdapter;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.MaxRewardedInterstitialAdapter;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxNativeAdAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;
import com.applovin.mediation.adapters.MediationAdapterBase;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;
import com.onnuridmc.exelbid.ExelBid;
import com.onnuridmc.exelbid.ExelBidAdView;
import com.onnuridmc.exelbid.ExelBidInterstitial;
import com.onnuridmc.exelbid.ExelBidNative;
import com.onnuridmc.exelbid.lib.common.b;
import com.onnuridmc.exelbid.common.AdNativeData;
import com.onnuridmc.exelbid.common.ExelBidError;
import com.onnuridmc.exelbid.common.OnAdNativeListener;
import com.onnuridmc.exelbid.common.OnBannerAdListener;
import com.onnuridmc.exelbid.common.OnInterstitialAdListener;
import com.onnuridmc.exelbid.lib.universalimageloader.core.c;
import com.onnuridmc.exelbid.lib.utils.ExelLog;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * exelbid SDK Adapter.
 */
public class ExelbidMediationAdapter
        extends MediationAdapterBase
        implements MaxSignalProvider, MaxInterstitialAdapter, MaxRewardedInterstitialAdapter, MaxRewardedAdapter, MaxAdViewAdapter {
    /**
     * Static, so it is shared by every adapter instance; compareAndSet in initialize lets exactly
     * one call run ExelBid.init.
     */
    private static final AtomicBoolean      INITIALIZED = new AtomicBoolean();
    /**
     * Static status written by the initializing call and reported unchanged to every later
     * initialize call.
     */
    private static       InitializationStatus status;


    /**
     * Replaced by each loadInterstitialAd run on the UI thread; showInterstitialAd acts on
     * whichever interstitial was created last.
     */
    private ExelBidInterstitial interstitial;
    /**
     * Holds the listener built by the latest loadInterstitialAd; the UI-thread runnable reads this
     * field when it runs.
     */
    private OnInterstitialAdListener mOnInterstitialAdListener;

    /**
     * Created on the UI thread by loadNativeAd; read by onLoaded for its data and by
     * MaxExelbidNativeAd for imp() and click().
     */
    ExelBidNative exelbidNativeAd;
    /**
     * Replaced by each loadAdViewAd; onAdLoaded passes this field to MAX, so it is read when the
     * callback fires.
     */
    public ExelBidAdView adView;
    private OnAdNativeListener mOnAdNativeListener;
    /**
     * Data of the last loaded native ad, set on the UI thread in onLoaded and read again by the
     * icon task on the executor.
     */
    AdNativeData adNativeData;

    public ExelbidMediationAdapter(final AppLovinSdk sdk)
    {
        super( sdk );
    }



    /**
     * Uses the activity's application context when an activity is given, otherwise the adapter's
     * own; used to build the native image views.
     */
    final Context getContext(@Nullable final Activity activity)
    {
        return ( activity != null ) ? activity.getApplicationContext() : getApplicationContext();
    }

    /**
     * The switch on an enum throws NullPointerException for a null error, so callers must pass a
     * non-null value; codes not listed stay UNSPECIFIED.
     */
    static MaxAdapterError toMaxError(final ExelBidError error) {
        MaxAdapterError maxAdapterError = MaxAdapterError.UNSPECIFIED;
        switch (error) {

            case NETWORK_EXCEPTION:
            case NETWORK_DISCONNECTED:
                maxAdapterError = MaxAdapterError.NO_CONNECTION;
                break;

            // A cancelled load and a warming-up SDK are both reported to MAX as an invalid load
            // state rather than as no fill.
            case CANCEL:
            case WARMING_UP:
                maxAdapterError = MaxAdapterError.INVALID_LOAD_STATE;
                break;

            case NO_FILL:
                maxAdapterError = MaxAdapterError.NO_FILL;
                break;
            case BAD_HEADER_DATA:
            case BAD_BODY:
            case INLINE_LOAD_ERROR:
            case FULLSCREEN_LOAD_ERROR:
            case INLINE_SHOW_ERROR:
            case FULLSCREEN_SHOW_ERROR:
            case VIDEO_CACHE_ERROR:
            case VIDEO_DOWNLOAD_ERROR:
            case VIDEO_EXO_IMPORT_ERROR:
            case VIDEO_ACTIVITY_ERROR:
                maxAdapterError = MaxAdapterError.INTERNAL_ERROR;
                break;

        }

        // Keeps MAX's code and message as the main error and attaches the Exelbid code and
        // message, e.g. NO_FILL yields MAX's NO_FILL code plus Exelbid's own NO_FILL code.
        return new MaxAdapterError( maxAdapterError.getErrorCode(),
                maxAdapterError.getErrorMessage(),
                error.getErrorCode(),
                error.getErrorMessage() );
    }





    /*
     *
     * BASE ADAPTER FUNCTIONS
     *
     * */



    /*
     * GENERAL FUNCTIONS
     * */

    @Override
    public void initialize(final MaxAdapterInitializationParameters parameters, final Activity activity, final OnCompletionListener onCompletionListener)
    {
        // Only the first caller initializes the SDK; later calls report the stored status to
        // onCompletionListener.
        if ( INITIALIZED.compareAndSet( false, true ) )
        {
            // Initialize the Exelbid SDK only once
            ExelBid.init(activity);

            // Success is recorded as soon as ExelBid.init returns, with no check of its outcome.
            status = InitializationStatus.INITIALIZED_SUCCESS;
            log( "Exelbid SDK initialized" );
            onCompletionListener.onCompletion(status, null);
        }
        else
        {
            // Later callers get the status stored by the first call, with no second init.
            onCompletionListener.onCompletion(status, null);
        }
    }



    @Override
    public String getSdkVersion()
    {
        return "1.8.6";
    }

    @Override
    public String getAdapterVersion()
    {
        return "1.8.6";
    }

    @Override
    public void onDestroy() {}


    /*
     * SIGNAL COLLECTION
     * */

    @Override
    public void collectSignal(final MaxAdapterSignalCollectionParameters parameters, final Activity activity, final MaxSignalCollectionListener callback) {

    }


    /*
     *
     * INTERSTITIAL AD FUNCTIONS
     *
     * */

    @Override
    public void loadInterstitialAd(final MaxAdapterResponseParameters parameters, final Activity activity, final MaxInterstitialAdapterListener listener) {

        // The MAX third-party placement id is used directly as the Exelbid ad unit id.
        final String   exelbidUnitId = parameters.getThirdPartyAdPlacementId();
        log( "Loading interstitial ad: " + exelbidUnitId + "..." );


        // Maps each Exelbid interstitial event to its MAX callback; on failure only the enum is
        // translated and the int errorCode is ignored.
        mOnInterstitialAdListener = new OnInterstitialAdListener() {
            @Override
            public void onInterstitialLoaded() {
                log("Interstitial loaded: " + exelbidUnitId);
                listener.onInterstitialAdLoaded();
            }

            @Override
            public void onInterstitialClicked() {
                log("Interstitial clicked: " + exelbidUnitId);
                listener.onInterstitialAdClicked();
            }

            @Override
            public void onInterstitialFailed(ExelBidError exelBidError, int errorCode) {
                log("Interstitial (" + exelbidUnitId + ") failed to load with error: " + exelBidError);
                listener.onInterstitialAdLoadFailed(toMaxError(exelBidError));
            }

            @Override
            public void onInterstitialShow() {
                log("Interstitial shown: " + exelbidUnitId);
                listener.onInterstitialAdDisplayed();
            }

            @Override
            public void onInterstitialDismiss() {
                log("Interstitial hidden: " + exelbidUnitId);
                listener.onInterstitialAdHidden();
            }
        };

        // Creating and loading happen on the UI thread, so this method returns before loading
        // starts and the result arrives only through the listener.
        AppLovinSdkUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                interstitial = new ExelBidInterstitial(activity, exelbidUnitId);
                interstitial.setInterstitialAdListener(mOnInterstitialAdListener);
                interstitial.setAdUnitId(exelbidUnitId);
                interstitial.load();
            }
        });
    }



    @Override
    public void showInterstitialAd(final MaxAdapterResponseParameters parameters, final Activity activity, final MaxInterstitialAdapterListener listener) {
        final String placementId = parameters.getThirdPartyAdPlacementId();
        log( "Showing interstitial ad: " + placementId + "..." );

        // Showing needs an interstitial created by a prior load that reports ready; a show before
        // the load callback, or after a failed load, gets AD_NOT_READY.
        if ( interstitial != null && interstitial.isReady() )
        {
            interstitial.show();
        }
        else
        {
            log( "Interstitial ad not ready");
            listener.onInterstitialAdDisplayFailed(MaxAdapterError.AD_NOT_READY);
        }
    }



    /*
     *
     * REWARDED AD FUNCTIONS
     *
     * */
    @Override
    public void loadRewardedAd(final MaxAdapterResponseParameters parameters, final Activity activity, final MaxRewardedAdapterListener listener) {

    }

    @Override
    public void loadRewardedInterstitialAd(final MaxAdapterResponseParameters parameters, final Activity activity,
                                           final MaxRewardedInterstitialAdapterListener listener)
    {

    }

    @Override
    public void showRewardedAd(final MaxAdapterResponseParameters parameters, final Activity activity, final MaxRewardedAdapterListener listener) {

    }

    @Override
    public void showRewardedInterstitialAd(final MaxAdapterResponseParameters parameters, final Activity activity,
                                           final MaxRewardedInterstitialAdapterListener listener)
    {

    }



    /*
     *
     * AD VIEW AD FUNCTIONS
     *
     * */

    @Override
    public void loadAdViewAd(final MaxAdapterResponseParameters parameters, final MaxAdFormat adFormat, final Activity activity, final MaxAdViewAdapterListener listener) {

        final String   exelbidUnitId = parameters.getThirdPartyAdPlacementId();
        log( "Loading AdView ad: " + exelbidUnitId + "..." );


        // Local listener; onAdLoaded hands MAX the adView field, which the runnable below has
        // assigned before loadAd.
        OnBannerAdListener mOnBannerAdListener = new OnBannerAdListener() {

            @Override
            public void onAdLoaded() {
                log("onAdLoaded");
                listener.onAdViewAdLoaded(adView);
            }

            @Override
            public void onAdFailed(ExelBidError exelBidError, int i) {
                log("onAdFailed : " + exelBidError.getErrorMessage());
                listener.onAdViewAdLoadFailed(toMaxError(exelBidError));

            }

            @Override
            public void onAdClicked() {
                log("onAdClicked");
                listener.onAdViewAdClicked();
            }
        };

        // The listener is attached before loadAd so that events from this load reach MAX.
        AppLovinSdkUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adView = new ExelBidAdView(activity);
                adView.setAdUnitId(exelbidUnitId);
                adView.setAdListener(mOnBannerAdListener);
                adView.loadAd();
            }
        });
    }


    /*
     *
     * NATIVE AD FUNCTIONS
     *
     * */

    @Override
    public void loadNativeAd(final MaxAdapterResponseParameters parameters, final Activity activity, final MaxNativeAdAdapterListener listener) {
        // Server parameters are read only for the icon fetch timeout below.
        final Bundle   serverParameters = parameters.getServerParameters();
        final String   exelbidUnitId = parameters.getThirdPartyAdPlacementId();
        log( "Loading Native ad: " + exelbidUnitId + "..." );

        mOnAdNativeListener = new OnAdNativeListener() {
            @Override
            public void onLoaded() {
                log("Native ad loaded: " + exelbidUnitId);
                // The rest of onLoaded runs on the UI thread because it creates ImageViews and
                // fills the media view.
                AppLovinSdkUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Asset data is read from the ExelBidNative object stored by the load
                        // runnable.
                        adNativeData = exelbidNativeAd.getNativeAdData();

                        MaxNativeAd.Builder builder = new MaxNativeAd.Builder();
                        // c's shared instance is set up with b's configuration only the first
                        // time, before displayImage below uses it.
                        if(!c.getInstance().isInited()) {
                            c.getInstance().init(b.getImageLoaderConfiguration(activity));
                        }

                        // mediaContentView is attached to the ad only when a main image URL is
                        // present.
                        ImageView mediaContentView=new ImageView(getContext(activity));
                        ImageView iconView=new ImageView(getContext(activity));

                        builder.setAdFormat(MaxAdFormat.NATIVE);

                        // Each text asset is set only when non-empty, so null or empty title, body
                        // or call-to-action stays unset on the builder.
                        if ( !TextUtils.isEmpty( adNativeData.getTitle() ) )
                        {
                            builder.setTitle(adNativeData.getTitle());
                        }
                        if ( !TextUtils.isEmpty( adNativeData.getText() ) )
                        {
                            builder.setBody(adNativeData.getText());
                        }
                        if ( !TextUtils.isEmpty( adNativeData.getCtatext() ) )
                        {
                            builder.setCallToAction(adNativeData.getCtatext());
                        }
                        // With a main image URL, the view becomes the media view and c fills it;
                        // without one, the ad has no media view.
                        if (!TextUtils.isEmpty(adNativeData.getMain())) {
                            builder.setMediaView(mediaContentView);
                            c.getInstance().displayImage(adNativeData.getMain(), mediaContentView);
                        }

                        // The icon is fetched on the caching executor because Future.get blocks
                        // for up to the timeout; in this branch the ad is delivered from that
                        // thread.
                        if (!TextUtils.isEmpty(adNativeData.getIcon())) {

                            getCachingExecutorService().execute(new Runnable() {
                                @Override
                                public void run() {

                                    Future<Drawable> iconDrawableFuture = createDrawableFuture(adNativeData.getIcon(), activity.getResources());

                                    // The timeout comes from the server parameter
                                    // image_task_timeout_seconds, defaulting to 3 seconds when it
                                    // is absent.
                                    int imageTaskTimeoutSeconds = BundleUtils.getInt( "image_task_timeout_seconds", 3, serverParameters );

                                    Drawable iconDrawable = null;
                                    // A null future skips the icon, but the ad is still built and
                                    // delivered.
                                    if ( iconDrawableFuture != null ) {
                                        try {
                                            // A timeout or fetch error lands in the catch below,
                                            // which logs it; the ad is then delivered without an
                                            // icon.
                                            iconDrawable = iconDrawableFuture.get(imageTaskTimeoutSeconds, TimeUnit.SECONDS);
                                            MaxNativeAd.MaxNativeAdImage iconImage = new MaxNativeAd.MaxNativeAdImage(iconDrawable);
                                            builder.setIcon(iconImage);

                                        } catch (final Throwable th) {
                                            e("Image fetching tasks failed", th);
                                        }
                                    }

                                    // The builder is used here from the executor thread after any
                                    // icon has been added.
                                    MaxExelbidNativeAd ad = new MaxExelbidNativeAd(builder, activity, adNativeData);
                                    listener.onNativeAdLoaded(ad, null);

                                }
                            });
                        }else{
                            // Without an icon URL the ad is delivered straight away on the UI
                            // thread.
                            MaxExelbidNativeAd ad = new MaxExelbidNativeAd(builder, activity, adNativeData);
                            listener.onNativeAdLoaded(ad, null);
                        }
                    }
                });
            }

            @Override
            public void onFailed(ExelBidError exelBidError, int i) {
                // Only the ExelBidError enum is translated; the int argument is ignored.
                ExelLog.e(this.getClass().getName(), "onFailed");
                listener.onNativeAdLoadFailed(toMaxError(exelBidError));
            }

            @Override
            public void onShow() {
                ExelLog.e(this.getClass().getName(), "onShow");
                // MAX is told the ad was displayed, with null as the extra info.
                listener.onNativeAdDisplayed(null);
            }

            @Override
            public void onClick() {
                ExelLog.e(this.getClass().getName(), "onClick");
                listener.onNativeAdClicked();
            }
        };

        // The listener is passed to the ExelBidNative constructor, so it is in place before
        // loadAd.
        AppLovinSdkUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                exelbidNativeAd = new ExelBidNative(activity, exelbidUnitId, mOnAdNativeListener);
                exelbidNativeAd.loadAd();
            }
        });
    }

    /**
     * MaxNativeAd built from the adapter's builder; its interaction methods use the outer
     * exelbidNativeAd field, so they act on the adapter's latest native load.
     */
    class MaxExelbidNativeAd
            extends MaxNativeAd
    {
        private AdNativeData exelbidNativeData;

        public MaxExelbidNativeAd(Builder builder, final Activity activity, AdNativeData exelbidNativeData)
        {
            super(builder);
        }

        @Override
        public void prepareViewForInteraction(final MaxNativeAdView maxNativeAdView)
        {
            // The impression is recorded once MAX prepares its view, while clicks are registered
            // per asset view, including ones that may be empty.
            exelbidNativeAd.imp();

            registerViewForClick(maxNativeAdView.getIconImageView());
            registerViewForClick(maxNativeAdView.getTitleTextView());
            registerViewForClick(maxNativeAdView.getBodyTextView());
            registerViewForClick(maxNativeAdView.getMediaContentViewGroup());
            registerViewForClick(maxNativeAdView.getCallToActionButton());
        }

        /**
         * The served ExelBidNative (2.0.2) has no view registration: it records an impression
         * with imp() and a click with click(view), so each asset view passes its clicks on to
         * click(view). An asset the template does not have is null and gets nothing.
         */
        private void registerViewForClick(View view) {
            if (view == null) {
                return;
            }
            // setOnClickListener replaces any click listener already set on the view, and each tap
            // hands the tapped view to click(v).
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exelbidNativeAd.click(v);
                }
            });
        }


    }

}

/*
 * Shows an AdFit native ad as a full-screen interstitial in a translucent Dialog. loadAd checks
 * for an Activity context and an app code, and reads the optional eCPM and test flag. requestAd
 * then starts one native load: on success it builds the dialog around the returned binder and
 * reports onAdLoaded, and on failure it reports onAdError. show sets listeners that report the
 * impression, the paid value and the close, then opens the dialog, whose onCreate binds the ad to
 * the interstitial layout. The listener, activity and dialog are shared fields, so the expected
 * order is loadAd, show after onAdLoaded, then destroy.
 */
package com.talralin.ads.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talralin.ads.common.ICustomEventListener;
import com.talralin.ads.common.IntersCustomEvent;
import com.talralin.library.standard.R;
import com.talralin.util.ADXLogUtil;
import com.kakao.adfit.ads.na.AdFitAdInfoIconPosition;
import com.kakao.adfit.ads.na.AdFitMediaView;
import com.kakao.adfit.ads.na.AdFitNativeAdBinder;
import com.kakao.adfit.ads.na.AdFitNativeAdLayout;
import com.kakao.adfit.ads.na.AdFitNativeAdLoader;
import com.kakao.adfit.ads.na.AdFitNativeAdRequest;
import com.kakao.adfit.ads.na.AdFitNativeAdView;
import com.kakao.adfit.ads.na.AdFitVideoAutoPlayPolicy;

import java.util.Map;

public class AdFitNativeInterstitialAd extends IntersCustomEvent {
    private static final String TAG = "AdFitNativeInterstitialAd";

    /**
     * destroy sets this to null, and every use checks for null, so callbacks that arrive after
     * destroy are dropped.
     */
    private ICustomEventListener mCustomEventListener;

    private Activity mActivity;
    private String mAdUnitId;
    /**
     * Reported with onPaidEvent when the dialog is shown.
     */
    private double mEcpm;
    private boolean testMode;

    /**
     * Created in onAdLoaded; a later successful load replaces it.
     */
    private AdFitInterstitialDialog mDialog;

    /**
     * A non-static inner class, so it reads mActivity and mCustomEventListener from the enclosing
     * adapter.
     */
    private class AdFitInterstitialDialog extends Dialog {
        private AdFitNativeAdBinder adFitNativeAdBinder;

        public AdFitInterstitialDialog(@NonNull Context context, AdFitNativeAdBinder binder) {
            // The platform theme gives a translucent window background with no title bar.
            super(context, android.R.style.Theme_Translucent_NoTitleBar);
            this.adFitNativeAdBinder = binder;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The layout must provide ad_headline, ad_icon, ad_cta, ad_media, ad_native_root,
            // ad_native_container and btn_close_ad.
            setContentView(R.layout.adfit_native_interstitial_view);

            // Built with the adapter's Activity as its context, not the dialog's own context.
            AdFitNativeAdView adFitNativeAdView = new AdFitNativeAdView(mActivity);

            TextView adFitTitle = findViewById(R.id.ad_headline);
            ImageView adFitIcon = findViewById(R.id.ad_icon);
            Button adFitCallToAction = findViewById(R.id.ad_cta);

            FrameLayout adFitMediaContainer = findViewById(R.id.ad_media);
            AdFitMediaView adFitMediaView = new AdFitMediaView(mActivity);
            // The container is emptied so the new media view is its only child.
            adFitMediaContainer.removeAllViews();
            adFitMediaContainer.addView(adFitMediaView);

            AdFitNativeAdLayout adFitNativeAdLayout =
                    new AdFitNativeAdLayout.Builder(adFitNativeAdView)
                            .setTitleView(adFitTitle)
                            .setMediaView(adFitMediaView)
                            .setProfileIconView(adFitIcon)
                            .setCallToActionButton(adFitCallToAction)
                            .build();

            // Bound while the views are not yet under adFitNativeAdView; the steps below move them
            // beneath it.
            adFitNativeAdBinder.bind(adFitNativeAdLayout);

            FrameLayout frameLayout = findViewById(R.id.ad_native_root);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            adFitNativeAdView.setLayoutParams(layoutParams);

            // Move the ad content under the AdFitNativeAdView inside the root
            FrameLayout childLayout = findViewById(R.id.ad_native_container);
            // The container must leave its old parent before it can be added to adFitNativeAdView,
            // because a view can have only one parent.
            frameLayout.removeView(childLayout);
            adFitNativeAdView.addView(childLayout);
            frameLayout.addView(adFitNativeAdView);

            adFitNativeAdBinder.setOnAdClickListener(new AdFitNativeAdBinder.OnAdClickListener() {
                @Override
                public void onAdClicked(View view) {
                    ADXLogUtil.logAdapterEvent("AdFit", "NativeInterstitialAd", "Click");

                    if (mCustomEventListener != null) {
                        mCustomEventListener.onAdClicked();
                    }
                }
            });

            // Dismissing triggers the dismiss listener set in show, which reports onAdClosed.
            findViewById(R.id.btn_close_ad).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
    }

    @Override
    public void destroy() {
        // The listener is cleared before the dialog is dismissed, so the dismiss listener finds it
        // null and destroy never reports onAdClosed.
        super.destroy();

        ADXLogUtil.d(TAG, ":::destroy:::");

        mCustomEventListener = null;

        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void loadAd(Context context, Map<String, String> serverExtras, ICustomEventListener customEventListener) {
        ADXLogUtil.d(TAG, ":::loadAd:::" + serverExtras);

        mCustomEventListener = customEventListener;

        // Both checks report onAdError and return before the activity or any extras are stored.
        if (context == null) {
            Log.d(TAG, "Context cannot be null.");
            if (mCustomEventListener != null) {
                mCustomEventListener.onAdError();
            }
            return;
        } else if (!(context instanceof Activity)) {
            Log.d(TAG, "An Activity Context is required.");
            if (mCustomEventListener != null) {
                mCustomEventListener.onAdError();
            }
            return;
        }

        mActivity = (Activity) context;
        // A missing key gives null, which the isEmpty check below rejects.
        mAdUnitId = serverExtras.get("app_code");

        boolean isValid = true;
        try {
            // parseDouble throws NullPointerException for a missing key and NumberFormatException
            // for text that is not a number. Either way the exception is caught and mEcpm keeps
            // its previous value, which is 0.0 on a new instance.
            mEcpm = Double.parseDouble(serverExtras.get("ecpm"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        testMode = false;

        if (serverExtras.containsKey("test_mode")) {
            // Any value other than "true", ignoring letter case, leaves test mode off.
            testMode = Boolean.parseBoolean(serverExtras.get("test_mode"));
        }

        // isValid is set false only here. For example, an empty app_code starts no request and
        // reports onAdError once.
        if(TextUtils.isEmpty(mAdUnitId)) {
            Log.d(TAG, "The AdUnitId cannot be null.");
            isValid = false;
        } else {
            requestAd();
        }


        if(!isValid) {
            if (mCustomEventListener != null) {
                mCustomEventListener.onAdError();
            }
        }
    }

    private void requestAd() {
        ADXLogUtil.logAdapterEvent("AdFit", "NativeInterstitialAd", "Load");
        // Each call makes a new loader and request, and this class keeps no reference to either
        // after loadAd.
        AdFitNativeAdLoader adfitNativeAdLoader = AdFitNativeAdLoader.create(mActivity, mAdUnitId);
        AdFitNativeAdRequest adFitNativeAdRequest = new AdFitNativeAdRequest.Builder()
                .setAdInfoIconPosition(AdFitAdInfoIconPosition.RIGHT_TOP)
                .setVideoAutoPlayPolicy(AdFitVideoAutoPlayPolicy.NONE)
                .setTestModeEnabled(testMode)
                .build();

        adfitNativeAdLoader.loadAd(adFitNativeAdRequest, new AdFitNativeAdLoader.AdLoadListener() {
            @Override
            public void onAdLoadError(int errorCode) {
                ADXLogUtil.logAdapterEvent("AdFit", "NativeInterstitialAd", "Failure, " + errorCode);

                if(mCustomEventListener != null) {
                    mCustomEventListener.onAdError();
                }
            }

            @Override
            public void onAdLoaded(final AdFitNativeAdBinder binder) {
                ADXLogUtil.logAdapterEvent("AdFit", "NativeInterstitialAd", "Success");
                // The dialog is only constructed here; its onCreate, and so the binding, runs on
                // its first show.
                mDialog = new AdFitInterstitialDialog(mActivity, binder);

                if(mCustomEventListener != null) {
                    mCustomEventListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public void show() {
        ADXLogUtil.d(TAG, ":::show:::");

        try {
            // Listeners are set again on each show. onShow reports the impression first, then the
            // paid event with mEcpm.
            mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    ADXLogUtil.logAdapterEvent("AdFit", "NativeInterstitialAd", "Impression");
                    if(mCustomEventListener != null) {
                        mCustomEventListener.onAdImpression();
                        mCustomEventListener.onPaidEvent(mEcpm);
                    }
                }
            });
            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ADXLogUtil.logAdapterEvent("AdFit", "NativeInterstitialAd", "Closed");
                    if (mCustomEventListener != null) {
                        mCustomEventListener.onAdClosed();
                    }
                }
            });
            mDialog.show();
        } catch (Exception e) {
            // For example, calling show before onAdLoaded leaves mDialog null, and the resulting
            // exception is reported as onAdFailedToShow.
            e.printStackTrace();
            if (mCustomEventListener != null) {
                mCustomEventListener.onAdFailedToShow();
            }
        }
    }
}

/*
 * Adapts Google Mobile Ads to AdapterObject, producing banner AdViews and full-screen
 * interstitials from one load(adType) entry point and forwarding their events to a
 * MediationAdListener. MobileAds.initialize runs in the constructor, and loads that arrive earlier
 * are remembered in loadAdType and needLoadAd, then replayed from the completion callback. An
 * interstitial is held in mInterstitial only between a successful load and its dismissal or failed
 * show, and that field alone drives isLoaded and show. Banner views follow the adapter's pause,
 * resume and destroy calls, and each issued request reports an impression.
 */
package com.lorrera.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lorrera.manager.LogPrint;
import com.lorrera.manager.MediationAdListener;
import com.lorrera.manager.nativeadview.NativeAdViewItem;
import com.lorrera.sdk.api.MWRequestImpression;

public class LorreRaAdMobAdapter extends AdapterObject {

    /**
     * Non-null only from a successful load until the ad is dismissed or fails to show; each of
     * those paths resets it.
     */
    InterstitialAd                                mInterstitial = null;
    AdView                                        mAdView;
    public                                        NativeAdViewItem mAdViewItem;
    private String                                mUnitId;
    private boolean                               isInitialized = false;
    private boolean                               needLoadAd = false;
    private String                                loadAdType = "";
    private Context                               mContext;
    private String                                mScriptNo;
    private MediationAdListener                   mediationAdListener;

    public LorreRaAdMobAdapter(Context context, String dspName, String dspCode, String adUnitID, String adSize, String adOption, boolean withCheckOptOut, boolean whiteListDomain, String scriptNo){

        super(dspName, dspCode, adUnitID, adSize, null, withCheckOptOut, whiteListDomain);

        this.mUnitId = adUnitID;
        this.mContext = context;
        this.mScriptNo = scriptNo;
        // Maps the configured size string to a numeric mAdType code; "BANNER_320x100" shares code
        // 200 with "BANNER_320x50", and other strings leave mAdType unchanged here.
        if(adSize.equals("INTERSTITIAL")){
            mAdType = 300;
        }else if(adSize.equals("BANNER_320x50") || adSize.equals("BANNER_320x100")){
            mAdType = 200;
        }
        else if(adSize.equals("BANNER_300x250")){
            mAdType = 202;
        }

        // The completion callback may run after load was already called. In that case
        // load(loadAdType) replays the request and calls super.load a second time, and needLoadAd
        // stays true afterwards.
        MobileAds.initialize(mContext, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // 광고 요청시 SDK 초기화 완료여부 체크 필수
                isInitialized = true;
                if(needLoadAd == true) load(loadAdType);
            }
        });
    }

    @Override
    public boolean canUseNativeAdView() {return false;}

    @Override
    public void destroy() {
        super.destroy();
        try {
            // AdView.destroy is called before the reference is dropped; any exception here is
            // logged rather than propagated.
            if (mAdView != null)
                mAdView.destroy();
            mAdView = null;
            mInterstitial = null;
        } catch (Exception e) {
            LogPrint.d("[LorreRaAdmobAdapter] " + e.getLocalizedMessage());
        }
    }

    @Override
    public Object getAdView() {
        return mAdView;
    }

    @Override
    public boolean isLoaded() {
        // True only between onAdLoaded and dismissal or a failed show, since those paths clear
        // mInterstitial; banners never count.
        return (mInterstitial != null);
    }

    @Override
    public void load(String adType) {
        super.load(adType);

        // Saved before the init check so the replay uses this adType.
        this.loadAdType = adType;

        // 광고 요청시 SDK 초기화 완료여부에 따른 로드 처리
        if(isInitialized == false) {
            needLoadAd = true;
            return;
        }
        if(TextUtils.equals(adType, "NATIVE_AD")){
            loadNativeAd();
        }
        else if(TextUtils.equals(adType, "INTERSTITIAL") || TextUtils.equals(adType, "INTERSTITIAL_POPUP")){

            // show later casts mContext to Activity, so a non-Activity context is rejected up
            // front: the failure is reported and the method returns before sendImpression.
            if(!(mContext instanceof Activity)){
                if(mediationAdListener != null) mediationAdListener.onAdFailedToLoad("Need Activity Context");
                return;
            }

            AdRequest adRequest = new AdRequest.Builder().build();

            InterstitialAd.load(mContext, mUnitId, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    // The full-screen callback is attached as soon as the ad arrives, before the
                    // listener hears onAdLoaded, so show and dismiss events from this ad are
                    // routed.
                    mInterstitial = interstitialAd;
                    mInterstitial.setFullScreenContentCallback(fullScreenCallback);
                    if(mediationAdListener != null) mediationAdListener.onAdLoaded();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Clearing here also drops any interstitial kept from an earlier load, so
                    // isLoaded turns false after a failure.
                    mInterstitial = null;
                    if(mediationAdListener != null) mediationAdListener.onAdFailedToLoad(loadAdError.getMessage());
                }
            });
        }
        else if(TextUtils.equals(adType, "ENDING")){
            if(mediationAdListener != null) mediationAdListener.onAdFailedToLoad("해당 DSP에서는 지원하지 않는 기능 입니다.");
        }
        else{

            // Each banner load creates a new AdView and replaces the reference held in mAdView.
            mAdView = new AdView(mContext);
            mAdView.setAdUnitId(mUnitId);

            // Size comes from adType, not the constructor's adSize. "BANNER_320x100" gives
            // LARGE_BANNER and "BANNER_300x250" gives MEDIUM_RECTANGLE, while anything else,
            // including "BANNER_320x50", gets the standard BANNER.
            if(TextUtils.equals(adType, "BANNER_320x100"))
            {
                mAdView.setAdSize(AdSize.LARGE_BANNER);
            }
            else if(TextUtils.equals(adType, "BANNER_300x250")){

                mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            }
            else {
                mAdView.setAdSize(AdSize.BANNER);
            }
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    // Code to be executed when the user clicks on an ad.
                    if(mediationAdListener != null) mediationAdListener.onAdClicked();
                }

                @Override
                public void onAdClosed() {
                    // Code to be executed when the user is about to return
                    // to the app after tapping on an ad.
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Code to be executed when an ad request fails.
                    if(mediationAdListener != null) mediationAdListener.onAdFailedToLoad(adError.getMessage());
                }

                @Override
                public void onAdImpression() {
                    // Code to be executed when an impression is recorded
                    // for an ad.
                }

                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    if(mediationAdListener != null) mediationAdListener.onAdLoaded();
                }

                @Override
                public void onAdOpened() {
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.
                }
            });


            AdRequest adRequest =
                    new AdRequest.Builder().build();

            mAdView.loadAd(adRequest);
        }

        // Runs right after the request is issued without waiting for its result, and also for the
        // unsupported ENDING case.
        sendImpression();
    }

    private void sendImpression(){
        MWRequestImpression.requestWith(mContext, mScriptNo, "ADMOB",null); //인프라로 impression 발생시키는 api, 매개변수순서대로 context, configNo, 중간사 이름, 중간사에게 요청한 logId
    }

    @Override
    public void loadNativeAd() {
    }

    /**
     * Created with the adapter and attached to every loaded interstitial. It reads
     * mediationAdListener when each event fires, so a listener set after load is still used.
     */
    private FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdClicked() {
            if(mediationAdListener != null) mediationAdListener.onAdClicked();
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            // Dismissal clears mInterstitial, so show returns false and isLoaded reports false
            // until the next successful load.
            mInterstitial = null;
            if(mediationAdListener != null) mediationAdListener.onAdClosed();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            mInterstitial = null;
            // A show failure is reported as onAdFailedToLoad with the SDK's error message, and the
            // ad is discarded.
            if(mediationAdListener != null) mediationAdListener.onAdFailedToLoad(adError.getMessage());
        }

        @Override
        public void onAdImpression() {

        }

        @Override
        public void onAdShowedFullScreenContent() {
            if(mediationAdListener != null) mediationAdListener.onAdDisplayed();
        }
    };

    @Override
    public void  setAdListner(MediationAdListener mediationAdListener){
        this.mediationAdListener = mediationAdListener;
    }

    @Override
    public boolean show() {
        // The instanceof check guards the Activity cast in the body; with no loaded interstitial
        // the method returns false.
        if(mInterstitial != null && mContext instanceof Activity)
        {
            mInterstitial.show((Activity) mContext);
            return true;
        }
        else
            return false;
    }
    
    @Override
    public void onPause() {
        super.onPause();
        try {
            // pause and resume are forwarded only when a banner exists; onPause catches and logs
            // SDK exceptions, while onResume does not.
            if (mAdView != null)
                mAdView.pause();
        } catch (Exception e) {
            LogPrint.d("[LorreRaAdmobAdapter] " + e.getLocalizedMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mAdView != null)
            mAdView.resume();
    }
}

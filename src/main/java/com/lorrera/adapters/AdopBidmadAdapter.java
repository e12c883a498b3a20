/*
 * Wraps the Bidmad open-bidding SDK behind AdapterObject, turning one load(adType) call into a
 * banner, interstitial or native request and forwarding the SDK callbacks to a single
 * MediationAdListener. The constructor starts SDK initialization. Load calls that arrive before
 * initialization completes are parked in loadAdType and needLoadAd, then replayed from the init
 * callback. Once a request is issued, an impression is reported through MWRequestImpression. show
 * and isLoaded only concern the interstitial, while getAdView hands out the banner's view.
 */
package com.lorrera.adapters;

import ad.helper.openbidding.BidmadCommon;
import ad.helper.openbidding.adview.BidmadBannerAd;
import ad.helper.openbidding.initialize.BidmadInitializeListener;
import ad.helper.openbidding.interstitial.BidmadInterstitialAd;
import ad.helper.openbidding.nativead.BidmadNativeAd;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.adop.sdk.adview.AdViewListener;
import com.adop.sdk.interstitial.InterstitialListener;
import com.adop.sdk.nativead.NativeListener;
import com.lorrera.manager.MediationAdListener;
import com.lorrera.manager.nativeadview.NativeAdViewItem;
import com.lorrera.sdk.api.MWRequestImpression;

import java.util.Locale;

public class AdopBidmadAdapter extends AdapterObject {


    /**
     * Supplies the layout and view IDs that loadNativeAd binds to. It is dereferenced there
     * without a check, so it must be assigned before a NATIVE_AD load.
     */
    public NativeAdViewItem mAdViewItem;

    BidmadBannerAd                  mAdView = null;
    BidmadInterstitialAd            mInterstitial = null;
    BidmadNativeAd                  nativeAd  = null;
    private String                      mUnitId;
    /**
     * isInitialized flips to true in the init callback. needLoadAd and loadAdType record a load
     * requested before that point so it can be replayed, and needLoadAd is not reset after the
     * replay.
     */
    private boolean                     isInitialized = false;
    private boolean                     needLoadAd = false;
    private String                      loadAdType = "";
    private Context                     mContext;
    private String                      mScriptNo;
    private MediationAdListener mediationAdListener;

    public AdopBidmadAdapter(Context context, String dspName, String dspCode, String adUnitID, String adSize, String adOption, boolean withCheckOptOut, boolean whiteListDomain, String scriptNo){

        super(dspName, dspCode, adUnitID, adSize, null, withCheckOptOut, whiteListDomain);

        this.mUnitId = adUnitID;
        this.mContext = context;
        this.mScriptNo = scriptNo;
        // Maps the configured size string to a numeric mAdType code; "BANNER_320x100" shares code
        // 200 with "BANNER_320x50", and any other string leaves mAdType unchanged here.
        if(adSize.equals("INTERSTITIAL")){
            mAdType = 300;
        }else if(adSize.equals("BANNER_320x50") || adSize.equals("BANNER_320x100")){
            mAdType = 200;
        }
        else if(adSize.equals("BANNER_300x250")){
            mAdType = 202;
        }

        // Initialization is asynchronous, so onComplete may run after load has already been
        // called. In that case the stored loadAdType is loaded again, which also calls super.load
        // a second time.
        BidmadCommon.initializeSdk(context, new BidmadInitializeListener() {
            @Override
            public void onComplete() {
                // 광고 요청시 SDK 초기화 완료여부 체크 필수
                isInitialized = true;
                if(needLoadAd == true) load(loadAdType);
            }
        });

    }

    @Override
    public boolean canUseNativeAdView() {return true;}

    @Override
    public void destroy() {
        super.destroy();
        mAdView = null;
        mInterstitial = null;
        nativeAd = null;
    }

    @Override
    public Object getAdView() {
        // Dereferences mAdView, so this is only meaningful after a banner load has created it.
        return mAdView.getView();
    }

    @Override
    public boolean isLoaded() {
        // Only the interstitial counts here; a loaded banner or native ad still reports false.
        return (mInterstitial != null && mInterstitial.isLoaded());
    }

    @Override
    public void load(String adType) {
        super.load(adType);

        // Stored before the initialization check so the init callback can replay this exact type.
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

            // BidmadInterstitialAd takes an Activity, so a non-Activity context is reported as a
            // load failure and the method returns before sendImpression.
            if(!(mContext instanceof Activity)){
                if(mediationAdListener != null) mediationAdListener.onAdFailedToLoad("Need Activity Context");
                return;
            }

            // A new interstitial object is built on every load and replaces the previous one, so
            // isLoaded and show track only the newest.
            mInterstitial = new BidmadInterstitialAd((Activity) mContext, mUnitId);
            mInterstitial.setInterstitialListener(new InterstitialListener() {
                @Override
                public void onClicked() {
                    if(mediationAdListener != null) mediationAdListener.onAdClicked();
                }

                @Override
                public void onClosed() {
                    if(mediationAdListener != null) mediationAdListener.onAdClosed();
                }

                // Expiry and show failures are both reported as load failures; for example,
                // onShowFail reaches the listener as onAdFailedToLoad("onShowFail").
                @Override
                public void onExpired() {
                    if(mediationAdListener != null) mediationAdListener.onAdFailedToLoad("Expired");
                }

                @Override
                public void onLoadFail(int errCode, String msg) {
                    // The failure text is the code and the message joined by a space; for example,
                    // code 3 with message "no fill" gives "3 no fill".
                    if(mediationAdListener != null) mediationAdListener.onAdFailedToLoad(String.format(Locale.KOREA, "%d %s", errCode, msg));
                }

                @Override
                public void onLoaded() {
                    if(mediationAdListener != null) mediationAdListener.onAdLoaded();
                }

                @Override
                public void onShowFail() {
                    if(mediationAdListener != null) mediationAdListener.onAdFailedToLoad("onShowFail");
                }

                @Override
                public void onShown() {
                    if(mediationAdListener != null) mediationAdListener.onAdDisplayed();
                }
            });

            mInterstitial.load(); // 전면 광고 로드 요청
        }
        else if(TextUtils.equals(adType, "ENDING")){
            // ENDING is rejected with a not-supported message, yet control still falls through to
            // sendImpression.
            if(mediationAdListener != null) mediationAdListener.onAdFailedToLoad("해당 DSP에서는 지원하지 않는 기능 입니다.");
        }
        else{
            // Any unrecognised adType, including every BANNER_ size, becomes a banner; the size
            // string itself is not passed to the SDK here.
            mAdView = new BidmadBannerAd(mContext, mUnitId);
            mAdView.setAdViewListener(new AdViewListener() {

                @Override
                public void onClicked() {
                    if(mediationAdListener != null) mediationAdListener.onAdClicked();
                }

                @Override
                public void onLoadFail(int errCode, String msg) {
                    if(mediationAdListener != null) mediationAdListener.onAdFailedToLoad(String.format(Locale.KOREA, "%d %s", errCode, msg));
                }

                @Override
                public void onLoaded() {
                    if(mediationAdListener != null) mediationAdListener.onAdLoaded();
                }

                @Override
                public void onShown() {
                }
            });

            mAdView.onceload(); // 배너 광고 로드 요청
        }

        // Reached after every branch that does not return early, including the unsupported ENDING
        // case, and before any SDK load result arrives.
        sendImpression();
    }

    private void sendImpression(){
        MWRequestImpression.requestWith(mContext, mScriptNo, "ADOP_BIDMAD",null); //인프라로 impression 발생시키는 api, 매개변수순서대로 context, configNo, 중간사 이름, 중간사에게 요청한 logId
    }

    @Override
    public void loadNativeAd() {
        // The view IDs from mAdViewItem tell the SDK which views to fill, so mAdViewItem must be
        // set before this runs.
        nativeAd = new BidmadNativeAd(mContext, mUnitId);
        nativeAd.setViewForInteraction(mAdViewItem.mViewLayoutID, mAdViewItem.mADImageViewID, mAdViewItem.mADLogoImageViewID,
                mAdViewItem.mDescViewID, mAdViewItem.mTitleViewID, mAdViewItem.mGotoSiteViewID);

        nativeAd.setNativeListener(new NativeListener() {

            @Override
            public void onClicked() {
                if(mediationAdListener != null) mediationAdListener.onAdClicked();
            }

            @Override
            public void onLoadFail(int errCode, String msg) {
                if(mediationAdListener != null) mediationAdListener.onAdFailedToLoad(String.format(Locale.KOREA, "%d %s", errCode, msg));
            }

            @Override
            public void onLoaded() {
                if(mediationAdListener != null) mediationAdListener.onAdLoaded();
            }

            @Override
            public void onShown() {
            }
        });

        nativeAd.load();
    }

    @Override
    public void  setAdListner(MediationAdListener mediationAdListener){
        this.mediationAdListener = mediationAdListener;
    }

    @Override
    public boolean show() {
        // Succeeds only when an interstitial exists and reports itself loaded; otherwise it does
        // nothing and returns false.
        if(mInterstitial != null && mInterstitial.isLoaded())
        {
            mInterstitial.show();
            return true;
        }
        else
            return false;
    }
}

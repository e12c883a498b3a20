/*
 * Adapts the Coupang ads SDK to AdapterObject, serving banners and interstitials through an
 * AdsViewModel whose result is observed against the hosting context's lifecycle. load builds a
 * fresh view model for each request and registers an observer that reports success or failure to
 * the MediationAdListener. It then binds the model to a banner view or an interstitial display
 * delegate and starts the fetch. Native and ending formats are rejected with a not-supported
 * failure. Requests are issued immediately with no initialization wait, and an impression is
 * reported after every load call.
 */
package com.lorrera.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.coupang.ads.AdsException;
import com.coupang.ads.config.AdsCreativeSize;
import com.coupang.ads.config.AdsMode;
import com.coupang.ads.config.AdsViewType;
import com.coupang.ads.view.banner.AdsBannerView;
import com.coupang.ads.viewmodels.AdsRequest;
import com.coupang.ads.viewmodels.AdsViewModel;
import com.lorrera.manager.LogPrint;
import com.lorrera.manager.MediationAdListener;
import com.lorrera.sdk.api.MWRequestImpression;

import one.adconnection.sdk.internal.CoupangInterstitialCallback;
import one.adconnection.sdk.internal.AdsDisplayDelegate;

public class CoupangAdapter extends AdapterObject {


    private final Context                   mContext;
    private final String                    mScriptNo;
    private final String                    mUnitId;
    private MediationAdListener             mediationAdListener;
    private AdsBannerView                   mAdView = null;
    private AdsDisplayDelegate              adsInterstitial = null;
    /**
     * Replaced on each load and shared within that call by the observer and by either the banner
     * binding or the interstitial delegate.
     */
    private AdsViewModel adsViewModel;

    public CoupangAdapter(Context context, String dspName, String dspCode, String adUnitID, String adSize, String adOption, boolean withCheckOptOut, boolean whiteListDomain, String scriptNo){

        super(dspName, dspCode, adUnitID, adSize, null, withCheckOptOut, whiteListDomain);

        this.mUnitId = adUnitID;
        this.mContext = context;
        this.mScriptNo = scriptNo;
        // Same size-to-code mapping as the other adapters; for any other size mAdType is left as
        // it is.
        if(adSize.equals("INTERSTITIAL")){
            mAdType = 300;
        }else if(adSize.equals("BANNER_320x50") || adSize.equals("BANNER_320x100")){
            mAdType = 200;
        }
        else if(adSize.equals("BANNER_300x250")){
            mAdType = 202;
        }
        else
        {
            return;
        }

    }

    @Override
    public boolean canUseNativeAdView() {return false;}

    @Override
    public void destroy() {
        super.destroy();
        // Fields are cleared in this order so that the view model and banner references are
        // already released if adsInterstitial is null and setCallback throws; that exception is
        // logged and swallowed.
        try {
            adsViewModel = null;
            mAdView = null;
            adsInterstitial.setCallback(null);
            adsInterstitial = null;
        } catch (Exception e) {
            LogPrint.d("[CoupangAdapter] " + e.getLocalizedMessage());
        }
    }

    @Override
    public Object getAdView() {
        return mAdView;
    }

    @Override
    public boolean isLoaded() {
        // Reflects the delegate's own load state rather than the observer's result, and covers
        // only interstitials.
        return (adsInterstitial != null && adsInterstitial.isLoadSuccess());
    }

    @Override
    public void load(String adType) {
        super.load(adType);
        if(TextUtils.equals(adType, "NATIVE_AD")){
            if(mediationAdListener != null) mediationAdListener.onAdFailedToLoad("해당 DSP에서는 지원하지 않는 기능 입니다.");
        }
        else if(TextUtils.equals(adType, "INTERSTITIAL") || TextUtils.equals(adType, "INTERSTITIAL_POPUP")){
            // The same tag string fills all three trailing request arguments, and AdsMode.AUTO is
            // used for both formats.
            adsViewModel = new AdsViewModel(new AdsRequest(mUnitId,
                    AdsCreativeSize.INTERSTITIAL,
                    AdsMode.AUTO,
                    "mobwithsdk_interstitial",
                    "mobwithsdk_interstitial",
                    "mobwithsdk_interstitial"));

            // The cast requires mContext to implement LifecycleOwner, otherwise a
            // ClassCastException is thrown. A null or unsuccessful result becomes
            // onAdFailedToLoad, and anything else becomes onAdLoaded.
            adsViewModel.observeJava((LifecycleOwner) mContext, result -> {
                if (result == null || !result.isSuccess()) {
                    if (mediationAdListener != null)
                        mediationAdListener.onAdFailedToLoad("광고를 불러오는데 실패하였습니다.");
                    return;
                }
                if (mediationAdListener != null) mediationAdListener.onAdLoaded();
            });
            adsInterstitial = new AdsDisplayDelegate();
            // The callback and the view model are both wired to the delegate before loadAdData
            // starts the fetch.
            adsInterstitial.setCallback(new CoupangInterstitialCallback() {
                @Override
                public boolean onClick(AdsViewType adsViewType) {
                    if(mediationAdListener != null) mediationAdListener.onAdClicked();
                    return false;
                }

                @Override
                public void onAdDismissed() {
                    if(mediationAdListener != null) mediationAdListener.onAdDismissed();
                }

                @Override
                public void onAdFailedToShow(AdsException e) {
                    // A show failure is reported through onAdFailedToLoad with the exception's
                    // message.
                    if(mediationAdListener != null) mediationAdListener.onAdFailedToLoad(e.getLocalizedMessage());
                }

                @Override
                public void onAdShowed() {
                    if(mediationAdListener != null) mediationAdListener.onAdDisplayed();
                }
            });
            adsInterstitial.setViewModel(adsViewModel);
            adsViewModel.loadAdData();
        }
        else if(TextUtils.equals(adType, "ENDING")){
            if(mediationAdListener != null) mediationAdListener.onAdFailedToLoad("해당 DSP에서는 지원하지 않는 기능 입니다.");
        }
        else{
            // Banner size defaults to 320x50. "BANNER_300x250" selects _300x250 and
            // "BANNER_320x100" selects _320x100, while any other string, including
            // "BANNER_320x50", keeps the default.
            AdsCreativeSize size = AdsCreativeSize._320x50;
            if(TextUtils.equals(adType, "BANNER_300x250"))
            {
                size = AdsCreativeSize._300x250;
            }
            else if(TextUtils.equals(adType, "BANNER_320x100")){

                size = AdsCreativeSize._320x100;
            }
            // WRAP_CONTENT sizes the view to its content in whatever container receives it.
            mAdView = new AdsBannerView(mContext);
            mAdView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            adsViewModel = new AdsViewModel(new AdsRequest(mUnitId, //유닛아이디
                    size, //광고 사이즈
                    AdsMode.AUTO, //광고의 모드
                    "mobwithsdk_banner",
                    "mobwithsdk_banner",
                    "mobwithsdk_banner"));
            adsViewModel.observeJava((LifecycleOwner) mContext, result -> {
                if (result == null || !result.isSuccess()) {
                    // After a line break, the failure text appends the result's toString, or
                    // "result is null" when nothing came back.
                    if (mediationAdListener != null) mediationAdListener.onAdFailedToLoad("광고 로딩을 실패하였습니다. \n" + (result != null ? result.toString() : "result is null"));
                    return;
                }
                if (mediationAdListener != null) mediationAdListener.onAdLoaded();
            });
            // Binding happens before loadAdData, so the view is already attached to the model when
            // the fetch starts.
            mAdView.bindViewModel((LifecycleOwner) mContext, adsViewModel); // AdView와 viewModel 바인딩
            adsViewModel.loadAdData();
        }
        // Runs for every adType, including the rejected NATIVE_AD and ENDING cases, and before any
        // load result arrives.
        sendImpression();
    }

    private void sendImpression(){
        MWRequestImpression.requestWith(mContext, mScriptNo, "COUPANGSDK",null); //인프라로 impression 발생시키는 api, 매개변수순서대로 context, configNo, 중간사 이름, 중간사에게 요청한 logId
    }

    @Override
    public void loadNativeAd() {
    }

    @Override
    public void setAdListner(MediationAdListener mediationAdListener){
        this.mediationAdListener = mediationAdListener;
    }

    @Override
    public boolean show() {
        // Returns true whenever a delegate exists and the context is an Activity, without
        // consulting isLoadSuccess; a non-Activity context or no prior interstitial load returns
        // false.
        if(adsInterstitial != null && mContext instanceof Activity)
        {
            adsInterstitial.show(mContext);
            return true;
        }
        else
            return false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

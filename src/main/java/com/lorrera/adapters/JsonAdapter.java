package com.lorrera.adapters;

import android.content.Context;

import com.lorrera.manager.MediationAdListener;
import com.lorrera.sdk.api.MWRequestJsonAd;
import com.lorrera.sdk.api.callbacks.LorreRaApiResponseCallback;
import com.lorrera.sdk.loader.MMAdData;
import com.lorrera.sdk.models.AdDataResponseModel;
import com.lorrera.sdk.utils.MainThreadHandler;

/**
 * The network that answers with ad data instead of a view: the data is fetched from the ad
 * server and the view draws it itself (see getAdData).
 */
public class JsonAdapter extends AdapterObject {
    private final Context mContext;
    private final String mUnitId;
    private final String mZoneId;
    private final String mExId;
    private MediationAdListener mediationAdListener;

    public JsonAdapter(Context context, String dspName, String dspCode, String adUnitID, String adSize, String zoneId, String exId) {
        super(dspName, dspCode, adUnitID, adSize, null, false, false);
        this.mContext = context;
        this.mUnitId = adUnitID;
        this.mZoneId = zoneId;
        this.mExId = exId;
    }

    @Override
    public boolean canUseNativeAdView() {
        return false;
    }

    @Override
    public Object getAdView() {
        return null;
    }

    @Override
    public boolean isLoaded() {
        return mAdData != null;
    }

    /**
     * The answer arrives on the HTTP thread and is passed on from the main thread, as the
     * mediation callbacks touch views.
     */
    @Override
    public void load(String adType) {
        super.load(adType);
        MWRequestJsonAd.request(mContext, mExId, mZoneId, mUnitId, new LorreRaApiResponseCallback<AdDataResponseModel>() {
            @Override
            public void onSuccess(AdDataResponseModel model) {
                MainThreadHandler.post(() -> {
                    if (model == null || model.getData() == null || model.getData().getFirstAd() == null) {
                        notifyFailure("No fill");
                        return;
                    }
                    mAdData = new MMAdData(model.toString());
                    if (mediationAdListener != null) {
                        mediationAdListener.onAdLoaded();
                    }
                });
            }

            @Override
            public void onFailure(Exception e) {
                MainThreadHandler.post(() -> notifyFailure(e.getLocalizedMessage()));
            }
        });
    }

    private void notifyFailure(String message) {
        if (mediationAdListener != null) {
            mediationAdListener.onAdFailedToLoad(message);
        }
    }

    @Override
    public void loadNativeAd() {
        load("NATIVE_AD");
    }

    @Override
    public void setAdListner(MediationAdListener mediationAdListener) {
        this.mediationAdListener = mediationAdListener;
    }

    /**
     * The view draws this network's ad, so there is nothing to show here.
     */
    @Override
    public boolean show() {
        return false;
    }
}

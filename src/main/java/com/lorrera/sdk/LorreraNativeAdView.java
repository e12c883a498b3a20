package com.lorrera.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorrera.LorreraSDK;
import com.lorrera.adapters.AdapterObject;
import com.lorrera.manager.LogPrint;
import com.lorrera.manager.MediationManager;
import com.lorrera.manager.Utils;
import com.lorrera.manager.iFenneraMediationCallback;
import com.lorrera.manager.nativeadview.NativeAdViewItem;
import com.lorrera.sdk.api.MWRequestSortList;
import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.api.common.MWCommonRequestInterface;
import com.lorrera.sdk.callback.iBannerCallback;
import com.lorrera.sdk.loader.MMAdData;
import com.lorrera.sdk.models.AdDataModel;
import com.lorrera.sdk.models.AdDataResponseDataModel;
import com.lorrera.sdk.models.AdDataResponseModel;
import com.lorrera.sdk.utils.MainThreadHandler;

import org.json.JSONObject;

import java.io.IOException;

/**
 * A native ad drawn in the app's own layout. A load asks for the unit's mediation order and tries
 * its networks; an ad that arrives as data is drawn into the layout's views (any id may be 0 when
 * the layout lacks that view), one that arrives as a view is shown as it is. The listener hears
 * the result once per load, on the main thread; the app adds this view to its screen itself.
 */
public class LorreraNativeAdView extends FrameLayout implements MWCommonRequestInterface {
    private final Context mContext;
    private final String mUnitId;
    private final ViewGroup mContainer;
    private final int mLayoutId;
    private final int mMainImageViewId;
    private final int mIconImageViewId;
    private final int mLogoImageViewId;
    private final int mTitleViewId;
    private final int mDescViewId;
    private final int mCtaViewId;
    private final int mInfoContainerId;
    private final int mInfoImageViewId;

    private iBannerCallback mCallback;
    private MediationManager mediationManager;
    private AdapterObject mAdapter;
    private String mSessionId = "";
    private boolean isInLoading;
    private boolean isSendedCallback;

    public LorreraNativeAdView(Context context, String unitId, ViewGroup container, int layoutId, int mainImageViewId,
                               int iconImageViewId, int logoImageViewId, int titleViewId, int descViewId, int ctaViewId,
                               int infoContainerId, int infoImageViewId) {
        super(context);
        mContext = context;
        mUnitId = unitId;
        mContainer = container;
        mLayoutId = layoutId;
        mMainImageViewId = mainImageViewId;
        mIconImageViewId = iconImageViewId;
        mLogoImageViewId = logoImageViewId;
        mTitleViewId = titleViewId;
        mDescViewId = descViewId;
        mCtaViewId = ctaViewId;
        mInfoContainerId = infoContainerId;
        mInfoImageViewId = infoImageViewId;
        LorreraSDK.initSDK(context);
    }

    public void setAdListener(iBannerCallback callback) {
        mCallback = callback;
    }

    /**
     * A call while a load runs is dropped.
     */
    public void loadAd() {
        if (isInLoading) {
            return;
        }
        isInLoading = true;
        isSendedCallback = false;

        if (!Utils.isConnectNetwork(mContext)) {
            fail("noConnectNetwork");
            return;
        }
        new MWRequestSortList(mContext, mUnitId).execute(new LorreRaApiCallback() {
            @Override
            public void onSuccess(String response) {
                MainThreadHandler.post(() -> startMediation(response));
            }

            @Override
            public void onFailure(IOException e) {
                fail(e.getLocalizedMessage());
            }
        });
    }

    /**
     * Only answer code "01" has networks to try; anything else, or an unreadable answer, is no
     * fill.
     */
    private void startMediation(String response) {
        final JSONObject data;
        try {
            JSONObject result = new JSONObject(response);
            if (!TextUtils.equals(result.optString("code"), "01")) {
                fail("No fill");
                return;
            }
            mSessionId = result.optString("sessionId");
            data = result.getJSONObject("data");
        } catch (Exception e) {
            fail("No fill");
            return;
        }
        final String prdtCode = data.optString("advrtsPrdtCode");
        sendSortListImpression(mContext, mUnitId, prdtCode, mSessionId);

        NativeAdViewItem item = new NativeAdViewItem(mLayoutId, mMainImageViewId, mLogoImageViewId, mTitleViewId, mDescViewId, mCtaViewId);
        mediationManager = new MediationManager(mContext, data, "NATIVE_AD", item);
        mediationManager.LoadMediation(new iFenneraMediationCallback() {
            @Override
            public void onAdRequest(String adapterName) {
                sendDspImpression(mContext, mSessionId, mUnitId, prdtCode, adapterName);
            }

            @Override
            public void onAdAdapter(AdapterObject adapterObject) {
                mAdapter = adapterObject;
                MMAdData adData = adapterObject.getAdData();
                if (adData != null && !TextUtils.isEmpty(adData.jsonData)) {
                    if (render(adData)) {
                        succeed();
                    } else if (!mediationManager.next()) {
                        fail("No fill");
                    }
                } else if (adapterObject.getAdView() instanceof View) {
                    removeAllViews();
                    addView((View) adapterObject.getAdView());
                    succeed();
                } else if (!mediationManager.next()) {
                    fail("No fill");
                }
            }

            @Override
            public void onAdFailedAdapterName(String adapterName) {
                sendPassBackImpression(mContext, mSessionId, mUnitId, prdtCode, adapterName);
            }

            @Override
            public void onAdFailedToLoad(AdapterObject adapterObject, String adapterName) {
                fail("No fill");
            }

            @Override
            public void onLoadedAdData(String message, AdapterObject adapterObject) {
                LogPrint.d("LorreraNativeAdView " + (adapterObject != null ? adapterObject.getName() : "") + " : " + message);
            }

            @Override
            public void onAdClicked() {
                if (mCallback != null) {
                    mCallback.onAdClicked();
                }
            }

            @Override
            public void onAdImpression() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdCancel() {
            }

            @Override
            public void onAppFinish() {
            }
        });
    }

    /**
     * Draws the first ad of the data into the app's layout. False when the data holds no ad.
     */
    private boolean render(MMAdData adData) {
        final AdDataModel ad;
        final AdDataResponseDataModel response;
        try {
            response = new AdDataResponseModel(new JSONObject(adData.jsonData)).getData();
            ad = response != null ? response.getFirstAd() : null;
        } catch (Exception e) {
            return false;
        }
        if (ad == null) {
            return false;
        }

        removeAllViews();
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, mContainer, false);
        addView(view);

        boolean product = !TextUtils.isEmpty(ad.getpCode());
        String image = product || TextUtils.isEmpty(ad.getaLogoDefault()) ? ad.getpImg() : ad.getaLogoDefault();
        setText(view, mTitleViewId, !TextUtils.isEmpty(ad.getpNm()) ? ad.getpNm() : ad.getaTitle());
        setText(view, mDescViewId, product ? CommonUtils.getCommaNumeric(ad.getpPrice())
                : (!TextUtils.isEmpty(ad.getaDesc3()) ? ad.getaDesc3() : ad.getDesc()));
        setImage(view, mMainImageViewId, image);
        setImage(view, mIconImageViewId, image);
        setImage(view, mLogoImageViewId, image);

        final String logoUrl = response.getLogoUrl();
        View infoContainer = mInfoContainerId != 0 ? view.findViewById(mInfoContainerId) : null;
        if (infoContainer != null) {
            infoContainer.setVisibility(TextUtils.isEmpty(logoUrl) ? View.GONE : View.VISIBLE);
            infoContainer.setOnClickListener(v -> Utils.getBrowserPackageName(mContext, logoUrl, false));
        }
        setImage(view, mInfoImageViewId, response.getLogoDefault());

        final String landing = ad.getpUrl();
        view.setOnClickListener(v -> {
            Utils.getBrowserPackageName(mContext, landing, false);
            if (mCallback != null) {
                mCallback.onAdClicked();
            }
        });
        sendImpressionWith(mContext, ad.getCustom08(), response.getImpUrl());
        return true;
    }

    private static void setText(View root, int id, String text) {
        View view = id != 0 ? root.findViewById(id) : null;
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    private void setImage(View root, int id, String url) {
        View view = id != 0 ? root.findViewById(id) : null;
        if (view instanceof ImageView && !TextUtils.isEmpty(url)) {
            Glide.with(mContext).load(url).fitCenter().into((ImageView) view);
        }
    }

    private void succeed() {
        isInLoading = false;
        if (!isSendedCallback) {
            isSendedCallback = true;
            if (mCallback != null) {
                mCallback.onLoadedAdInfo(true, "");
            }
        }
    }

    private void fail(String message) {
        MainThreadHandler.post(() -> {
            isInLoading = false;
            if (!isSendedCallback) {
                isSendedCallback = true;
                if (mCallback != null) {
                    mCallback.onLoadedAdInfo(false, message);
                }
            }
        });
    }
}

package com.lorrera.adapters;

import com.lorrera.manager.LogPrint;
import com.lorrera.manager.MediationAdListener;
import com.lorrera.sdk.loader.MMAdData;

/**
 * Base of the network adapters the mediation order is made of: one network's ad for one unit.
 * mAdType is the ad kind the subclass maps the size to (200 banner, 202 rectangle, 300
 * interstitial).
 */
public abstract class AdapterObject {
    protected int mAdType;
    protected MMAdData mAdData;

    private final String dspName;
    private final String dspCode;
    private final String adUnitID;
    private final String adSize;
    private final boolean withCheckOptOut;
    private final boolean whiteListDomain;

    public AdapterObject(String dspName, String dspCode, String adUnitID, String adSize, MMAdData adData,
                         boolean withCheckOptOut, boolean whiteListDomain) {
        this.dspName = dspName;
        this.dspCode = dspCode;
        this.adUnitID = adUnitID;
        this.adSize = adSize;
        this.mAdData = adData;
        this.withCheckOptOut = withCheckOptOut;
        this.whiteListDomain = whiteListDomain;
    }

    public String getName() {
        return dspName;
    }

    /**
     * The ad as JSON for adapters whose network answers with data rather than a view; null for
     * the others.
     */
    public MMAdData getAdData() {
        return mAdData;
    }

    public abstract boolean canUseNativeAdView();

    public abstract Object getAdView();

    public abstract boolean isLoaded();

    public abstract void loadNativeAd();

    public abstract void setAdListner(MediationAdListener mediationAdListener);

    public abstract boolean show();

    /**
     * Subclasses start their network's request after calling this.
     */
    public void load(String adType) {
        LogPrint.d("[" + dspName + "/" + dspCode + "] load " + adType + " " + adUnitID + " (" + adSize + ")");
    }

    public void destroy() {
        mAdData = null;
    }

    public void onPause() {
    }

    public void onResume() {
    }
}

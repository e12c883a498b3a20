/*
 * Builds an AdRequest from the config's ad string through the placement, registers the callback on
 * the loadListener holder, then passes both to the subclass's requestAd.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public abstract class BaseAdLoader {
    protected Context context;
    protected AdConfig adConfig;
    protected AdPlacement adRequestBuilder;
    protected ErrorListener tracker;
    protected TargetHolder loadListener;
    protected Object adObject;

    public BaseAdLoader(Context context, AdConfig config, AdPlacement requestBuilder, ErrorListener tracker) {
        this.context = context;
        this.adConfig = config;
        this.adRequestBuilder = requestBuilder;
        this.tracker = tracker;
    }

    public void loadAd(AdLoadCallback adloadCallback) {
        String adString = adConfig.getAdString();
        AdRequest adRequest = adRequestBuilder.buildRequestWithAdString(adString);

        // loadListener is not set by this constructor, so it must be assigned before loadAd gets a
        // non-null callback; a null callback skips registration but is still passed to requestAd.
        if (adloadCallback != null) {
            loadListener.setTarget(adloadCallback);
        }
        requestAd(adRequest, adloadCallback);
    }

    protected abstract void requestAd(AdRequest adRequest, AdLoadCallback adloadCallback);

    public void setAdObject(Object adObj){
        adObject = adObj;
    }
}

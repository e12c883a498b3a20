package com.fennera.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fennera.manager.LogPrint;
import com.fennera.manager.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The banner the small interstitial shows: the first ad of a response as one picture that opens
 * the ad's page when tapped.
 */
public class RectBannerView extends FrameLayout {
    private final String bannerType;
    private final ImageView imageView;
    private String bannerUnitId;

    public RectBannerView(Context context, String bannerType) {
        super(context);
        this.bannerType = bannerType;
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RectBannerView setBannerUnitId(String bannerUnitId) {
        this.bannerUnitId = bannerUnitId;
        return this;
    }

    /**
     * Sizes the view for its banner type; "BANNER_300x250" is 300 x 250 dp, any other type
     * 320 x 50 dp.
     */
    public void setMainLayout(String adData) {
        boolean rect = "BANNER_300x250".equals(bannerType);
        int width = Utils.convertDpToPx(getContext(), rect ? 300 : 320);
        int height = Utils.convertDpToPx(getContext(), rect ? 250 : 50);
        setLayoutParams(new LayoutParams(width, height));
    }

    /**
     * Shows the first ad of adData ({"client":[{"data":[...]}]}); a response without an ad leaves
     * the banner empty.
     */
    public void loadAdData(String adData, boolean isBacon) {
        try {
            JSONArray data = new JSONObject(adData).getJSONArray("client").getJSONObject(0).getJSONArray("data");
            if (data.length() == 0) {
                return;
            }
            JSONObject ad = data.getJSONObject(0);
            String image = !TextUtils.isEmpty(ad.optString("mimg_300_250")) ? ad.optString("mimg_300_250") : ad.optString("img");
            final String landing = ad.optString(isBacon ? "drc_link" : "purl");
            Glide.with(getContext()).load(image).fitCenter().into(imageView);
            setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.getBrowserPackageName(getContext(), landing, false);
                }
            });
        } catch (Exception e) {
            LogPrint.e("RectBannerView " + bannerUnitId, e);
        }
    }
}

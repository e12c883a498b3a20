package com.lorrera.sdk.models;

import org.json.JSONObject;

/**
 * One ad of an ad-data answer. A product ad has a product code (pcode) and is shown with its
 * picture, name and price; a brand ad uses its logo, title and description lines.
 */
public class AdDataModel {
    private final JSONObject json;

    public AdDataModel(JSONObject json) {
        this.json = json;
    }

    /** The ad's pictures by size, or null when it has none. */
    public JSONObject getAdImageModel() {
        return json.optJSONObject("image");
    }

    public String getpCode() {
        return json.optString("pcode");
    }

    public String getpUrl() {
        return json.optString("purl");
    }

    public String getpImg() {
        return json.optString("pimg");
    }

    public String getpNm() {
        return json.optString("pnm");
    }

    public String getpPrice() {
        return json.optString("price");
    }

    public String getaLogoDefault() {
        return json.optString("logoDefault");
    }

    public String getaTitle() {
        return json.optString("title");
    }

    public String getaDesc3() {
        return json.optString("desc3");
    }

    public String getDesc() {
        return json.optString("desc");
    }

    /** The ad's own impression tracker URL, if it has one. */
    public String getCustom08() {
        return json.optString("custom08");
    }

    public String getAdvrtsReplcCode() {
        return json.optString("advrtsReplcCode");
    }
}

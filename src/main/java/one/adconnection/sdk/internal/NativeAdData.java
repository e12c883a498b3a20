package one.adconnection.sdk.internal;

import org.json.JSONObject;

/**
 * One native ad of the ad server's answer: its texts, its two images (already on disk when the ad
 * is delivered) and its link.
 */
public final class NativeAdData {
    private final JSONObject json;

    public NativeAdData(JSONObject json) {
        this.json = json;
    }

    public String getTitle() {
        return json.optString("title");
    }

    public String getDesc() {
        return json.optString("desc");
    }

    public String getIconUrl() {
        return json.optString("icon_furl");
    }

    public String getImageUrl() {
        return json.optString("detail_furl");
    }

    public String getLink() {
        return json.optString("link");
    }
}

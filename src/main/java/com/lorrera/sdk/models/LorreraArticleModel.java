package com.lorrera.sdk.models;

import org.json.JSONObject;

/**
 * The article shown with a banner: its headline and the page a tap opens.
 */
public class LorreraArticleModel {
    public final String title;
    public final String linkUrl;

    public LorreraArticleModel(JSONObject data) {
        this.title = data.optString("title");
        this.linkUrl = data.optString("linkUrl");
    }
}

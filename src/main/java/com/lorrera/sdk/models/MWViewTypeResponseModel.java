package com.lorrera.sdk.models;

import com.lorrera.sdk.custom.witharticle.BannerWithArticleViewModel;

import org.json.JSONObject;

/**
 * The view-type answer: which layout a zone's banner-with-article uses ("data"."viewType").
 */
public class MWViewTypeResponseModel {
    private final String viewType;

    public MWViewTypeResponseModel(JSONObject json) {
        JSONObject data = json.optJSONObject("data");
        this.viewType = data != null ? data.optString("viewType") : "";
    }

    /**
     * A type this SDK does not know falls back to ARTICLE_TOP.
     */
    public BannerWithArticleViewModel.ViewType getViewType() {
        for (BannerWithArticleViewModel.ViewType type : BannerWithArticleViewModel.ViewType.values()) {
            if (type.name().equalsIgnoreCase(viewType)) {
                return type;
            }
        }
        return BannerWithArticleViewModel.ViewType.ARTICLE_TOP;
    }
}

package com.lorrera.sdk.callback;

/**
 * Events of a LorreraArticleBannerView: whether the article arrived (with the reason when not)
 * and taps on it.
 */
public interface iArticleBannerCallback {
    void onLoadedArticles(boolean result, String errorMessage);

    void onArticleClicked();
}

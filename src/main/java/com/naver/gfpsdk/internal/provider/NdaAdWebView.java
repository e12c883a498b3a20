package com.naver.gfpsdk.internal.provider;

import android.content.Context;

import androidx.annotation.NonNull;

import one.adconnection.sdk.internal.AdWebView;
import one.adconnection.sdk.internal.AdWebViewRenderingOptions;

/**
 * The web view an NDA markup ad runs in. Until the controller declares the ad loaded, web-page
 * navigations belong to loading the ad (a JS tag may still be fetching its creative) and stay in
 * the view; afterwards they are user clicks and go to the click handler.
 */
public final class NdaAdWebView extends AdWebView {
    private boolean loaded;

    public NdaAdWebView(@NonNull Context context, @NonNull AdWebViewRenderingOptions renderingOptions) {
        super(context, renderingOptions);
    }

    void onLoaded() {
        loaded = true;
    }

    /**
     * Called when the ad is shown again after it was held back (its viewable impression): resumes
     * what the web view paused.
     */
    void reset() {
        onResume();
    }

    @Override
    protected boolean isClickNavigation() {
        return loaded;
    }
}

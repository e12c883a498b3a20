/*
 * Callback interface with three events: ad info loaded with success flag and partner id, ad click,
 * detail page.
 */
package com.fennera.call.sdk;

public interface iCallAdCallback {
    public void onLoadedAdInfo(boolean success,String partnerId);
    public void onAdClicked(String adVersion);
    public void onDetailPage();
}

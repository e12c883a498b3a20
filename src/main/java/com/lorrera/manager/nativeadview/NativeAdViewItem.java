package com.lorrera.manager.nativeadview;

/**
 * The layout a native ad is drawn in and the ids of its asset views, handed to network adapters
 * that render native ads themselves. An id of 0 means the layout has no such view.
 */
public class NativeAdViewItem {
    public final int mViewLayoutID;
    public final int mADImageViewID;
    public final int mADLogoImageViewID;
    public final int mTitleViewID;
    public final int mDescViewID;
    public final int mGotoSiteViewID;

    public NativeAdViewItem(int viewLayoutID, int adImageViewID, int adLogoImageViewID, int titleViewID, int descViewID, int gotoSiteViewID) {
        this.mViewLayoutID = viewLayoutID;
        this.mADImageViewID = adImageViewID;
        this.mADLogoImageViewID = adLogoImageViewID;
        this.mTitleViewID = titleViewID;
        this.mDescViewID = descViewID;
        this.mGotoSiteViewID = gotoSiteViewID;
    }
}

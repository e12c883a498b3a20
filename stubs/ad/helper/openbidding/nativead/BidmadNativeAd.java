// Stand-in for Bidmad's BidmadNativeAd (not served by any registry): loads always fail with "no ad".
package ad.helper.openbidding.nativead;

import android.content.Context;

import ad.helper.openbidding.NoAd;

import com.adop.sdk.nativead.NativeListener;

/**
 * A native ad for one ad unit. The view ids name where a loaded ad would go; none ever loads.
 */
public class BidmadNativeAd {
    private final String adUnitId;
    private NativeListener listener;
    private int[] viewIds;

    public BidmadNativeAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setViewForInteraction(int layoutId, int imageViewId, int logoViewId, int descriptionViewId, int titleViewId, int callToActionViewId) {
        this.viewIds = new int[] {layoutId, imageViewId, logoViewId, descriptionViewId, titleViewId, callToActionViewId};
    }

    public void setNativeListener(NativeListener listener) {
        this.listener = listener;
    }

    public void load() {
        NoAd.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLoadFail(NoAd.CODE, NoAd.MESSAGE);
                }
            }
        });
    }
}

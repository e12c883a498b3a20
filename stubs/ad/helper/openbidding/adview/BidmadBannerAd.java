// Stand-in for Bidmad's BidmadBannerAd (not served by any registry): loads always fail with "no ad".
package ad.helper.openbidding.adview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import ad.helper.openbidding.NoAd;

import com.adop.sdk.adview.AdViewListener;

/**
 * A banner for one ad unit. Its view is an empty frame, since no ad ever fills it.
 */
public class BidmadBannerAd {
    private final FrameLayout view;
    private final String adUnitId;
    private AdViewListener listener;

    public BidmadBannerAd(Context context, String adUnitId) {
        this.view = new FrameLayout(context);
        this.adUnitId = adUnitId;
    }

    public void setAdViewListener(AdViewListener listener) {
        this.listener = listener;
    }

    /** Loads one banner without refreshing; the answer is always "no ad". */
    public void onceload() {
        NoAd.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLoadFail(NoAd.CODE, NoAd.MESSAGE);
                }
            }
        });
    }

    public View getView() {
        return view;
    }
}

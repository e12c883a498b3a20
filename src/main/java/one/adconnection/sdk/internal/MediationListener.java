/*
 * Callbacks from ad mediation: implementers must handle a load, a load failure and a show failure,
 * while close and ad-info events do nothing by default.
 */
package one.adconnection.sdk.internal;

import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.internal.e;

public interface MediationListener {
    default void onAdClosed() {
    }

    default void onAdInfo(e adInfo) {
    }

    void onAdLoaded(AdRenderer adRenderer);

    void onLoadFailed(GfpError gfpError);

    void onShowFailed(GfpError gfpError);
}

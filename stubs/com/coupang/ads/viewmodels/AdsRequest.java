// Stand-in for Coupang Ads' AdsRequest (not served by any registry): what one ad view model asks for.
package com.coupang.ads.viewmodels;

import com.coupang.ads.config.AdsCreativeSize;
import com.coupang.ads.config.AdsMode;

/**
 * One ad request: the unit, the size, the mode and three tracking names. The stand-in never sends
 * it, so the values are only kept.
 */
public final class AdsRequest {
    private final String unitId;
    private final AdsCreativeSize size;
    private final AdsMode mode;
    private final String pageName;
    private final String placementName;
    private final String subId;

    public AdsRequest(String unitId, AdsCreativeSize size, AdsMode mode, String pageName, String placementName, String subId) {
        this.unitId = unitId;
        this.size = size;
        this.mode = mode;
        this.pageName = pageName;
        this.placementName = placementName;
        this.subId = subId;
    }
}

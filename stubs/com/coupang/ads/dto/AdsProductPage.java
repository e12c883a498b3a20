// Stand-in for Coupang Ads' AdsProductPage (not served by any registry): a page of advertised products.
package com.coupang.ads.dto;

import java.util.ArrayList;

/**
 * A page of products; the app reads its first product. The list may be null, as the app checks.
 */
public final class AdsProductPage implements DTO {
    private final ArrayList<AdsProduct> adsProductList;

    public AdsProductPage(ArrayList<AdsProduct> adsProductList) {
        this.adsProductList = adsProductList;
    }

    public ArrayList<AdsProduct> getAdsProductList() {
        return adsProductList;
    }
}

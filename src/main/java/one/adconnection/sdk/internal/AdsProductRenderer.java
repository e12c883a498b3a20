/*
 * Declares the contract for filling an Android view with ad product data for a given ad view type,
 * either together with its product page or with the product alone.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import com.coupang.ads.config.AdsViewType;
import com.coupang.ads.dto.AdsProduct;
import com.coupang.ads.dto.AdsProductPage;

public interface AdsProductRenderer {

    void bindProductPage(
            View view,
            AdsViewType adsViewType,
            AdsProductPage adsProductPage,
            AdsProduct adsProduct);

    void bindProduct(
            View view,
            AdsViewType adsViewType,
            AdsProduct adsProduct);
}

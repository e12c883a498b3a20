/*
 * Contract for a view listing AdsProduct items, exposing its view holders, first visible product
 * and click listener.
 */
package one.adconnection.sdk.internal;

import com.coupang.ads.dto.AdsProduct;

import java.util.List;

public interface AdsProductListView {
   AdsProduct getFirstVisibleProduct();

   AdsProductRenderer getOnAdsClickListener();

   List getProductViewHolders();

   void setOnAdsClickListener(AdsProductRenderer listener);

   void setProductList(List products);
}

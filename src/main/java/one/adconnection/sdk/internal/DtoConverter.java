/*
 * Turns a generic ad DTO into a single product or a product page, returning null when the DTO is
 * not of the needed type.
 */
package one.adconnection.sdk.internal;

import com.coupang.ads.dto.AdsProduct;
import com.coupang.ads.dto.AdsProductPage;
import com.coupang.ads.dto.DTO;

import java.util.ArrayList;

public abstract class DtoConverter {

    private static final AdsProduct EMPTY_PRODUCT = new AdsProduct(
            null, null, null, null, null,
            null, null, null, null, null,
            null, null, null, null, 0x3FFF,
            null
    );

    public static final AdsProduct toProduct(DTO dto) {
        if (dto instanceof AdsProduct) {
            return (AdsProduct) dto;
        }
        // A page yields its first product, so a null or empty product list gives null, as does any
        // DTO type other than a product or a page.
        if (dto instanceof AdsProductPage) {
            ArrayList<AdsProduct> adsProductList = ((AdsProductPage) dto).getAdsProductList();
            if (adsProductList != null) {
                return kotlin.collections.CollectionsKt.getOrNull(adsProductList, 0);
            }
        }
        return null;
    }

    public static final AdsProductPage toProductPage(DTO dto) {
        if (dto instanceof AdsProductPage) {
            return (AdsProductPage) dto;
        }
        return null;
    }
}

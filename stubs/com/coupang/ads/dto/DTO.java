// Stand-in for Coupang Ads' DTO (not served by any registry): the common type of loaded ad data.
package com.coupang.ads.dto;

/**
 * Ad data handed to the views; the app tells a single product from a product page by type.
 */
public interface DTO {
}

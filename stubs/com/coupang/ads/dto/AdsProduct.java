// Stand-in for Coupang Ads' AdsProduct (not served by any registry): one advertised product, with no fields read.
package com.coupang.ads.dto;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One advertised product. The app only builds an empty one through the Kotlin default-argument
 * constructor (all 14 values null, mask 0x3FFF) and reads none of its fields, so the stand-in keeps
 * none.
 */
public final class AdsProduct implements DTO {

    public AdsProduct(Object v1, Object v2, Object v3, Object v4, Object v5,
                      Object v6, Object v7, Object v8, Object v9, Object v10,
                      Object v11, Object v12, Object v13, Object v14, int mask,
                      DefaultConstructorMarker marker) {
    }
}

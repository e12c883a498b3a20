/*
 * Two container placements, INNER and OUTER, with no attached data.
 */
package com.naver.gfpsdk;

public enum GfpNonLinearAdView$ContainerType {
    INNER,

    OUTER
}

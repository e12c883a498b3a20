package com.naver.gfpsdk;

/**
 * How a banner's web view is sized: at the size the ad server sent (FIXED), or following the
 * page's reported size on the width, the height or both axes (-1 from the page means "fill").
 */
public enum BannerViewLayoutType {
    FIXED,
    FLUID_WIDTH,
    FLUID_HEIGHT,
    FLUID
}

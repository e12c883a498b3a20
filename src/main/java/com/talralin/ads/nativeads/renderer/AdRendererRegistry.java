package com.talralin.ads.nativeads.renderer;

import com.talralin.ads.nativeads.BaseNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * The renderers a native loader can draw with; a loaded ad is drawn by the first one that
 * supports its type.
 */
public class AdRendererRegistry {
    private final List<AdxAdRenderer<?>> mRenderers = new ArrayList<>();

    public void registerAdRenderer(AdxAdRenderer<?> adRenderer) {
        mRenderers.add(adRenderer);
    }

    /**
     * Null when no renderer supports the ad; the loader then counts it as no fill.
     */
    public AdxAdRenderer<?> getRendererForAd(BaseNativeAd nativeAd) {
        for (AdxAdRenderer<?> renderer : mRenderers) {
            if (renderer.supports(nativeAd)) {
                return renderer;
            }
        }
        return null;
    }
}

/*
 * Image source that names an Android drawable resource by id; the placeholder and decorator are
 * kept by GlideImageSource.
 */
package com.melvevex.whowho.data.vo;

import androidx.annotation.DrawableRes;

import one.adconnection.sdk.internal.DefaultConstructorMarker;

/**
 * Glide Image Source.
 * Resource 포맷의 Image를 가져와 보여줄 수 있다.
 */
public final class ResourceImage extends GlideImageSource {
    private final int resourceId;

    public ResourceImage(@DrawableRes int resourceId, GlideImageSource placeholder, GlideDecorator decorator) {
        super(placeholder, decorator, null);
        this.resourceId = resourceId;
    }

    /**
     * Bit 2 sets the placeholder to null and bit 4 sets the decorator to null; resourceId is
     * always passed through.
     */
    public ResourceImage(int resourceId, GlideImageSource placeholder, GlideDecorator decorator, int mask,
            DefaultConstructorMarker marker) {
        this(resourceId, (mask & 2) != 0 ? null : placeholder, (mask & 4) != 0 ? null : decorator);
    }

    public final int getResourceId() {
        return resourceId;
    }
}

/*
 * Base for images shown through Glide. Each source may carry a placeholder, which is itself a
 * source, so placeholders can nest. It may also carry a GlideDecorator for scale options. Both are
 * nullable and fixed at construction.
 */
package com.melvevex.whowho.data.vo;

import one.adconnection.sdk.internal.DefaultConstructorMarker;

/**
 * Glide Image Source.
 * 이미지 표시를 위한 객체.
 */
public abstract class GlideImageSource {
    private final GlideImageSource placeholder;
    private final GlideDecorator decorator;

    private GlideImageSource(GlideImageSource placeholder, GlideDecorator decorator) {
        this.placeholder = placeholder;
        this.decorator = decorator;
    }

    public GlideImageSource(GlideImageSource placeholder, GlideDecorator decorator, DefaultConstructorMarker marker) {
        this(placeholder, decorator);
    }

    /**
     * Bit 1 sets the placeholder to null and bit 2 sets the decorator to null before delegating.
     */
    public GlideImageSource(GlideImageSource placeholder, GlideDecorator decorator, int mask,
            DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : placeholder, (mask & 2) != 0 ? null : decorator, null);
    }

    public final GlideDecorator getDecorator() {
        return decorator;
    }

    public final GlideImageSource getPlaceholder() {
        return placeholder;
    }
}

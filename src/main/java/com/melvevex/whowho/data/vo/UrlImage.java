/*
 * Describes an image to load from a URL, with an optional fallback image source and decorator that
 * are passed up to GlideImageSource.
 */
package com.melvevex.whowho.data.vo;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UrlImage extends GlideImageSource {
    private final String url;

    public UrlImage(String url, GlideImageSource errorSource, GlideDecorator decorator) {
        super(errorSource, decorator, null);
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Bit 2 of mask replaces errorSource with null and bit 4 replaces decorator with null, while
     * url always passes through. For example, mask 6 yields UrlImage(url, null, null).
     */
    public UrlImage(String url, GlideImageSource errorSource, GlideDecorator decorator, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(url, (mask & 2) != 0 ? null : errorSource, (mask & 4) != 0 ? null : decorator);
    }
}

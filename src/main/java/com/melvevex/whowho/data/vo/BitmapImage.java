/*
 * Image source backed by an in-memory Bitmap; the optional placeholder and decorator are kept by
 * GlideImageSource.
 */
package com.melvevex.whowho.data.vo;

import android.graphics.Bitmap;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Glide Image Source.
 * Bitmap 포맷의 Image를 가져와 보여줄 수 있다.
 */
public final class BitmapImage extends GlideImageSource {
    private final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap, GlideImageSource placeholder, GlideDecorator decorator) {
        super(placeholder, decorator, null);
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        this.bitmap = bitmap;
    }

    /**
     * Bit 2 sets the placeholder to null and bit 4 sets the decorator to null; the bitmap is
     * always required.
     */
    public BitmapImage(Bitmap bitmap, GlideImageSource placeholder, GlideDecorator decorator, int mask,
            DefaultConstructorMarker marker) {
        this(bitmap, (mask & 2) != 0 ? null : placeholder, (mask & 4) != 0 ? null : decorator);
    }

    public final Bitmap getBitmap() {
        return bitmap;
    }
}

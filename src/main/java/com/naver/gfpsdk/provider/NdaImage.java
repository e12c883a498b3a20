/*
 * Image type that fixes the scale factor at 2.0 and fills in any fluid dimensions left out with
 * the fixed ones. Every constructor chains to the six-argument form, which passes
 * IMAGE_SCALE_FACTOR to ImageBitmap.
 */
package com.naver.gfpsdk.provider;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;

import one.adconnection.sdk.internal.ImageBitmap;

public final class NdaImage extends ImageBitmap {

    public static final double IMAGE_SCALE_FACTOR = 2.0;

    public NdaImage(
            @NonNull final Drawable drawable,
            @NonNull final Uri uri,
            final int width,
            final int height) {
        // With no fluid size given, the fluid size equals the fixed size, so 300x250 gives fluid
        // 300x250.
        this(drawable, uri, width, height, width, height);
    }

    public NdaImage(
            @NonNull final Drawable drawable,
            @NonNull final Uri uri,
            final int width,
            final int height,
            final int fluidWidth) {
        // Only the fluid width is overridden here, and the fluid height stays at height; for
        // example 300x250 with fluidWidth 360 gives fluid 360x250.
        this(drawable, uri, width, height, fluidWidth, height);
    }

    public NdaImage(
            @NonNull final Drawable drawable,
            @NonNull final Uri uri,
            final int width,
            final int height,
            final int fluidWidth,
            final int fluidHeight) {
        super(drawable, uri, IMAGE_SCALE_FACTOR, width, height, fluidWidth, fluidHeight);
    }

    public NdaImage(@NonNull final ImageBitmap image, final int fluidWidth, final int fluidHeight) {
        // The drawable, URI and fixed size are copied from the given image and only the fluid size
        // is replaced; the scale is always 2.0, whatever the source used.
        this(image.getDrawable(),
                image.getUri(),
                image.getWidth(),
                image.getHeight(),
                fluidWidth,
                fluidHeight);
    }
}

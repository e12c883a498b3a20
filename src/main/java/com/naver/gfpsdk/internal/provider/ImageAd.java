/*
 * Media renderer for image ads. Construction demands a main image asset and the IMAGE media type,
 * and takes an optional blur image that serves as the placeholder. Binding fills the media view
 * with a single image view made by the supplied factory. render goes straight to
 * bindRenderingOptions, and the aspect ratio comes from the main image's pixel size.
 */
package com.naver.gfpsdk.internal.provider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.gfpsdk.GfpMediaType;
import com.naver.gfpsdk.ext.nda.R;
import com.naver.gfpsdk.internal.AdComponent;

import one.adconnection.sdk.internal.AdRenderingOptions;
import one.adconnection.sdk.internal.Checks;
import one.adconnection.sdk.internal.ImageResource;
import one.adconnection.sdk.internal.ImageViewFactory;
import one.adconnection.sdk.internal.ImageBitmap;
import one.adconnection.sdk.internal.ResolvedAd;

public final class ImageAd extends MediaRenderer {
    @NonNull
    public final ImageViewFactory imageViewFactory;
    @NonNull
    public final ImageResource mainImage;

    @Nullable
    public final ImageResource blurImage;

    @Override
    @Nullable
    public Drawable getPlaceholder() {
        ImageResource blurImage = this.blurImage;
        // No blur asset, or one without a loaded bitmap, means no placeholder.
        if (blurImage != null) {
            ImageBitmap imageSource = blurImage.getImage();
            if (imageSource != null) {
                return imageSource.getDrawable();
            }
        }
        return null;
    }

    @Override
    @NonNull
    public GfpMediaType getMediaType() {
        return GfpMediaType.IMAGE;
    }

    @Override
    public void bindRenderingOptions(@NonNull Context context, @NonNull MediaRenderingOptions renderingOptions, @NonNull RenderListener.RenderCallback callback) {
        // The superclass binding runs first, then the media view's content is replaced.
        super.bindRenderingOptions(context, renderingOptions, callback);
        NdaMediaView mediaView = renderingOptions.getMediaView();
        mediaView.removeAllViews();
        View imageView = imageViewFactory.createImageView(context, mainImage.getImage());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(layoutParams);
        // The image view fills the media view and gets a localized accessibility description.
        imageView.setContentDescription(imageView.getResources().getString(R.string.gfp__ad__native_image_ad_desc));
        mediaView.addView(imageView);
    }

    @Override
    public float getVideoRatio() {
        ImageBitmap image = mainImage.getImage();
        // Width is divided by height as floats; for example, 1200x600 gives 2.0.
        return (float) image.getWidth() / image.getHeight();
    }

    public ImageAd(@NonNull ResolvedAd resolvedAd, @NonNull ImageViewFactory imageViewFactory) {
        // Image ads use the disabled observation condition.
        super(resolvedAd, MediaRenderer.ResolvedObservationCondition.DisabledCondition.INSTANCE);
        this.imageViewFactory = imageViewFactory;
        // A missing main_image asset fails construction with this message; main_blur_image may be
        // absent.
        this.mainImage = Checks.checkNotNull(resolvedAd.getImageAsset("main_image"), "Main image is required.");
        this.blurImage = resolvedAd.getImageAsset("main_blur_image");
        AdComponent.MediaType mediaType = resolvedAd.getMediaType();
        // Any resolved media type other than IMAGE is rejected, with the type in the message.
        Checks.checkArgument(mediaType == AdComponent.MediaType.IMAGE, "Invalid media type. " + mediaType);
    }

    @Override
    public void render(@NonNull Context context, @NonNull AdRenderingOptions renderingOptions, @NonNull RenderListener.RenderCallback callback) {
        // The options must be MediaRenderingOptions; the cast fails for other types.
        this.bindRenderingOptions(context, (MediaRenderingOptions) renderingOptions, callback);
    }

}

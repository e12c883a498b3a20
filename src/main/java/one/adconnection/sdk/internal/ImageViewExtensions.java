/*
 * Glide-based helpers that load a model into an ImageView. Every helper builds a request through
 * ImageLoader.withView(view).load(model), applies request options, and calls into(view). The first
 * two helpers either take caller-supplied options or build them from the default options with a
 * disk cache strategy, placeholder and error image. The other two always start from an autoClone
 * copy of the defaults. The $default methods decode a bit mask of omitted arguments and then call
 * the matching helper.
 */
package one.adconnection.sdk.internal;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import kotlin.jvm.internal.Intrinsics;

public abstract class ImageViewExtensions {

    /**
     * A non-null options object is applied unchanged, and diskCacheStrategy, placeholderRes and
     * errorRes are then ignored. Those three take effect only when options is null.
     */
    public static final void loadImage(ImageView view, Object model, DiskCacheStrategy diskCacheStrategy, ImageOptions options, int placeholderRes, int errorRes) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(diskCacheStrategy, "diskCacheStrategy");
        RequestBuilder request = ImageLoader.withView(view).load(model);
        ImageOptions requestOptions = options;
        if (options == null) {
            // ImageOptions has one factory (Glide's defaults), which the base options start from.
            BaseRequestOptions errorOptions = ImageOptions.Companion.defaultOptions().diskCacheStrategy(diskCacheStrategy).placeholder(placeholderRes).error(errorRes);
            Intrinsics.checkNotNullExpressionValue(errorOptions, "error(...)");
            requestOptions = (ImageOptions) errorOptions;
        }

        request.apply(requestOptions).into(view);
    }

    /**
     * Same flow as loadImage, but with a Drawable placeholder. The placeholder must be non-null
     * even when options is supplied and the placeholder goes unused.
     */
    public static final void loadImageWithPlaceholder(ImageView view, Object model, DiskCacheStrategy diskCacheStrategy, ImageOptions options, Drawable placeholder, int errorRes) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(diskCacheStrategy, "diskCacheStrategy");
        Intrinsics.checkNotNullParameter(placeholder, "placeholder");
        RequestBuilder request = ImageLoader.withView(view).load(model);
        ImageOptions requestOptions = options;
        if (options == null) {
            BaseRequestOptions errorOptions = ImageOptions.Companion.defaultOptions().diskCacheStrategy(diskCacheStrategy).placeholder(placeholder).error(errorRes);
            Intrinsics.checkNotNullExpressionValue(errorOptions, "error(...)");
            requestOptions = (ImageOptions) errorOptions;
        }

        request.apply(requestOptions).into(view);
    }

    /**
     * Each set bit marks an omitted argument: 2 means DiskCacheStrategy.AUTOMATIC, 4 means null
     * options, 8 means placeholder 0, and 0x10 means error 0. For example, mask 0x1C with a custom
     * strategy builds the default options with that strategy and resources 0 for both placeholder
     * and error. Bit 1 is never checked, so view and model always pass through.
     */
    public static void loadImage$default(ImageView view, Object model, DiskCacheStrategy diskCacheStrategy, ImageOptions options, int placeholderRes, int errorRes, int mask, Object marker) {
        if ((mask & 2) != 0) {
            diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
            Intrinsics.checkNotNullExpressionValue(diskCacheStrategy, "AUTOMATIC");
        }

        loadImage(view, model, diskCacheStrategy, (mask & 4) != 0 ? null : options, (mask & 8) != 0 ? 0 : placeholderRes, (mask & 0x10) != 0 ? 0 : errorRes);
    }

    /**
     * Bit 8 is not checked here because the Drawable placeholder has no default, so the caller's
     * value is always passed on.
     */
    public static void loadImageWithPlaceholder$default(ImageView view, Object model, DiskCacheStrategy diskCacheStrategy, ImageOptions options, Drawable placeholder, int errorRes, int mask, Object marker) {
        if ((mask & 2) != 0) {
            diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
            Intrinsics.checkNotNullExpressionValue(diskCacheStrategy, "AUTOMATIC");
        }

        loadImageWithPlaceholder(view, model, diskCacheStrategy, (mask & 4) != 0 ? null : options, placeholder, (mask & 0x10) != 0 ? 0 : errorRes);
    }

    /**
     * The same autoClone copy of the default options is applied to both the main request and the
     * error request. A zero errorResource means no error request is attached.
     */
    public static final void loadImageWithResource(ImageView view, Object model, int errorResource) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        BaseRequestOptions clonedOptions = ImageOptions.Companion.defaultOptions().autoClone();
        Intrinsics.checkNotNullExpressionValue(clonedOptions, "autoClone(...)");
        ImageOptions options = (ImageOptions) clonedOptions;
        RequestBuilder request = ImageLoader.withView(view).load(model).apply(options);
        // falls back to the given resource when the model fails to load
        if (errorResource != 0) {
            request.error(ImageLoader.withView(view).load(Integer.valueOf(errorResource)).apply(options));
        }

        request.into(view);
    }

    /**
     * Shows defaultImage while the model loads. No error image is configured.
     */
    public static final void loadImageWithDrawable(ImageView view, Object model, Drawable defaultImage) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(defaultImage, "defaultImage");
        BaseRequestOptions clonedOptions = ImageOptions.Companion.defaultOptions().autoClone();
        Intrinsics.checkNotNullExpressionValue(clonedOptions, "autoClone(...)");
        ImageOptions options = (ImageOptions) clonedOptions;
        ImageLoader.withView(view).load(model).placeholder(defaultImage).apply(options).into(view);
    }

    /**
     * Only bit 2 is checked. It replaces errorResource with 0, which skips the fallback request.
     */
    public static void loadImageWithResource$default(ImageView view, Object model, int errorResource, int mask, Object marker) {
        loadImageWithResource(view, model, (mask & 2) != 0 ? 0 : errorResource);
    }
}

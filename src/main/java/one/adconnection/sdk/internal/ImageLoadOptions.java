/*
 * Immutable set of image decoding and display settings, built through the nested Builder. build
 * copies the builder fields into the private constructor, and the getters hand them back to the
 * image-loading code. For the placeholder, loading and error slots, a non-zero resource id wins
 * over a stored Drawable, and each has method reports true when either one is present. The
 * animation, overlay and circle-crop queries return fixed values.
 */
package one.adconnection.sdk.internal;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class ImageLoadOptions {

    private final boolean antiAlias;
    private final boolean centerCrop;
    private final boolean dither;
    private final boolean filterBitmap;
    private final boolean progressive;
    private final ScaleMode downsampleStrategy;
    private final BitmapFactory.Options bitmapOptions;
    private final BitmapDecoder decoder;
    private final Object tag;
    private final Handler handler;
    private final Drawable placeholder;
    private final Drawable loading;
    private final Drawable error;
    /**
     * Zero means no resource is set, and the matching getter then falls back to the Drawable
     * field.
     */
    private final int placeholderResId;
    private final int loadingResId;
    private final int errorResId;
    private final int sampleSize;

    public BitmapFactory.Options getBitmapOptions() {
        return bitmapOptions;
    }

    /**
     * A non-zero id is resolved through Resources on every call. Otherwise the stored Drawable is
     * returned, which may be null. For example, loadingResId 0 with loading null returns null, and
     * hasLoadingDrawable then reports false.
     */
    public Drawable getLoadingDrawable(Resources res) {
        if (loadingResId != 0) {
            return res.getDrawable(loadingResId);
        } else {
            return loading;
        }
    }

    public int getSampleSize() {
        return sampleSize;
    }

    public Drawable getErrorDrawable(Resources res) {
        if (errorResId != 0) {
            return res.getDrawable(errorResId);
        } else {
            return error;
        }
    }

    public Drawable getPlaceholderDrawable(Resources res) {
        if (placeholderResId != 0) {
            return res.getDrawable(placeholderResId);
        } else {
            return placeholder;
        }
    }

    public BitmapDecoder getDecoder() {
        return decoder;
    }

    public Object getTag() {
        return tag;
    }

    public Handler getHandler() {
        return handler;
    }

    public ScaleMode getDownsampleStrategy() {
        return downsampleStrategy;
    }

    public Marker2 getExitAnimation() {
        return null;
    }

    public Marker2 getEnterAnimation() {
        return null;
    }

    public boolean isAntiAlias() {
        return antiAlias;
    }

    public boolean isDither() {
        return dither;
    }

    public boolean isFilterBitmap() {
        return filterBitmap;
    }

    public boolean isCenterCrop() {
        return centerCrop;
    }

    boolean isProgressive() {
        return progressive;
    }

    /**
     * Zero or negative means no explicit sample size. With the Builder default of 0 this returns
     * false.
     */
    public boolean hasSampleSize() {
        return sampleSize > 0;
    }

    public boolean isOverlayEnabled() {
        return false;
    }

    public boolean isCircleCrop() {
        return false;
    }

    /**
     * This is true when either source is present, the same condition getLoadingDrawable uses to
     * choose a source.
     */
    public boolean hasLoadingDrawable() {
        return loading != null || loadingResId != 0;
    }

    public boolean hasErrorDrawable() {
        return error != null || errorResId != 0;
    }

    public boolean hasPlaceholderDrawable() {
        return placeholder != null || placeholderResId != 0;
    }

    /**
     * Each field is copied by value, so later builder changes do not affect this instance. The
     * BitmapFactory.Options reference, however, is shared with the builder, not duplicated.
     */
    private ImageLoadOptions(Builder builder) {
        this.placeholderResId = builder.placeholderResId;
        this.loadingResId = builder.loadingResId;
        this.errorResId = builder.errorResId;
        this.placeholder = builder.placeholder;
        this.loading = builder.loading;
        this.error = builder.error;
        this.centerCrop = builder.centerCrop;
        this.antiAlias = builder.antiAlias;
        this.dither = builder.dither;
        this.downsampleStrategy = builder.downsampleStrategy;
        this.bitmapOptions = builder.bitmapOptions;
        this.sampleSize = builder.sampleSize;
        this.filterBitmap = builder.filterBitmap;
        this.tag = builder.tag;
        this.decoder = builder.decoder;
        this.handler = builder.handler;
        this.progressive = builder.progressive;
    }

    /**
     * The builder holds defaults until build: no drawables, all flags off, power-of-two
     * downsampling, sample size 0 and the default decoder. Only anti-aliasing and dither have
     * setters here.
     */
    public static class Builder {

        private int placeholderResId = 0;
        private int loadingResId = 0;
        private int errorResId = 0;

        private Drawable placeholder = null;
        private Drawable loading = null;
        private Drawable error = null;

        private boolean centerCrop = false;

        private boolean antiAlias = false;
        private boolean dither = false;

        private ScaleMode downsampleStrategy = ScaleMode.IN_SAMPLE_POWER_OF_2;
        private BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();

        {
            // This runs for every new Builder and marks that builder's own Options object
            // purgeable and input-shareable. Older Android versions honour these flags when
            // BitmapFactory decodes.
            bitmapOptions.inPurgeable = true;
            bitmapOptions.inInputShareable = true;
        }

        private int sampleSize = 0;
        private boolean filterBitmap = false;

        private Object tag = null;
        /**
         * Each Builder obtains its decoder from DecoderFactory.createDefault when the builder is
         * created.
         */
        private BitmapDecoder decoder = DecoderFactory.createDefault();
        private Handler handler = null;
        private boolean progressive = false;

        public Builder setAntiAlias(boolean antiAlias) {
            this.antiAlias = antiAlias;
            return this;
        }

        /**
         * Every call creates a new options object from the current builder values, so one builder
         * can produce several instances.
         */
        public ImageLoadOptions build() {
            return new ImageLoadOptions(this);
        }

        public Builder setDither(boolean dither) {
            this.dither = dither;
            return this;
        }

    }
}

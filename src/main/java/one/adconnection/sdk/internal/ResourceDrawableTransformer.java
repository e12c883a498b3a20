/*
 * Processor that turns a BitmapResource into whatever LazyBitmapDrawableResource.obtain builds
 * from it together with the held Resources.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

public class ResourceDrawableTransformer implements Processor {
    private final Resources resources;

    public ResourceDrawableTransformer(@NonNull Context context) {
        this(context.getResources());
    }

    /**
     * The BitmapPool argument is ignored; the call delegates to the Resources-only constructor.
     */
    @Deprecated
    public ResourceDrawableTransformer(@NonNull Resources resources, BitmapPool bitmapPool) {
        this(resources);
    }

    public ResourceDrawableTransformer(@NonNull Resources resources) {
        this.resources = Objects2.checkNotNull(resources);
    }

    @Override
    public BitmapResource process(BitmapResource toTransform, DecodeOptions dimension) {
        return LazyBitmapDrawableResource.obtain(resources, toTransform);
    }
}

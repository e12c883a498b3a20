/*
 * Adapts a bitmap transformation (jg4) so it can run on drawable resources. The drawable is first
 * turned into a bitmap resource at the requested size, the wrapped transformation runs on that,
 * and the result is wrapped back as a drawable resource. Equality, hashing and the disk cache key
 * all come from the wrapped transformation alone, so throwOnFailure plays no part in them.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

public class DrawableBitmapTransformation implements jg4 {
    private final jg4 wrappedTransformation;
    private final boolean throwOnFailure;

    public DrawableBitmapTransformation(final jg4 wrappedTransformation, final boolean throwOnFailure) {
        this.wrappedTransformation = wrappedTransformation;
        this.throwOnFailure = throwOnFailure;
    }

    private sk3 toDrawableResource(final Context context, final sk3 bitmapResource) {
        return n12.b(context.getResources(), bitmapResource);
    }

    @Override
    public sk3 a(final Context context, final sk3 bitmapResource, final int n, final int n2) {
        // The hj passed to qi0.a is taken from the Glide instance for this context.
        final hj bitmapPool = com.bumptech.glide.b.c(context).f();
        final Drawable drawable = (Drawable) bitmapResource.get();
        final sk3 convertedResource = qi0.a(bitmapPool, drawable, n, n2);
        // A null conversion result means the drawable could not be turned into a bitmap. Depending
        // on throwOnFailure, this either throws or returns the input unchanged.
        if (convertedResource == null) {
            if (this.throwOnFailure) {
                throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
            }
            return bitmapResource;
        } else {
            final sk3 transform = this.wrappedTransformation.a(context, convertedResource, n, n2);
            // an unchanged result is released and the original resource is kept
            if (transform.equals(convertedResource)) {
                transform.recycle();
                return bitmapResource;
            }
            // Only a result that differs from the converted input is rewrapped through n12.b with
            // the context's resources.
            return this.toDrawableResource(context, transform);
        }
    }

    public jg4 asTransformation() {
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        // Two adapters are equal whenever their wrapped transformations are equal, even if their
        // throwOnFailure flags differ.
        if (o instanceof DrawableBitmapTransformation) {
            return this.wrappedTransformation.equals(((DrawableBitmapTransformation)o).wrappedTransformation);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.wrappedTransformation.hashCode();
    }

    /**
     * The cache key takes no bytes of its own, so cached results match those keyed by the wrapped
     * transformation.
     */
    @Override
    public void updateDiskCacheKey(final MessageDigest messageDigest) {
        this.wrappedTransformation.updateDiskCacheKey(messageDigest);
    }
}

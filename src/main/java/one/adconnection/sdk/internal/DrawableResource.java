/*
 * Wraps a Drawable as a resource whose size is estimated from its intrinsic dimensions and whose
 * recycle does nothing.
 */
package one.adconnection.sdk.internal;

import android.graphics.drawable.Drawable;

final class DrawableResource extends BaseDrawableResource
{
    private DrawableResource(final Drawable drawable) {
        super(drawable);
    }
    
    /**
     * Returns null for a null drawable instead of creating a wrapper.
     */
    static BitmapResource wrap(final Drawable drawable) {
        BitmapResource bitmapResource;
        if (drawable != null) {
            bitmapResource = new DrawableResource(drawable);
        }
        else {
            bitmapResource = null;
        }
        return bitmapResource;
    }
    
    @Override
    public Class getResourceClass() {
        return this.drawable.getClass();
    }
    
    @Override
    public int getSize() {
        // Counts four bytes per pixel, with a minimum of 1. For example, 100x50 gives 20000, and a
        // drawable reporting -1 for one side gives a negative product, which is raised to 1.
        return Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4);
    }
    
    @Override
    public void recycle() {
    }
}

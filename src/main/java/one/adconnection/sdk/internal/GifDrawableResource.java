/*
 * Resource wrapper around a GifDrawable that reports its class and size, prepares the first frame
 * on initialize, and calls stop and then recycle on release.
 */
package one.adconnection.sdk.internal;

public class GifDrawableResource extends DrawableWrapper {
    public GifDrawableResource(GifDrawable gifDrawable) {
        super(gifDrawable);
    }

    @Override
    public Class getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public int getSize() {
        return ((GifDrawable) this.drawable).getSize();
    }

    @Override
    public void initialize() {
        ((GifDrawable) this.drawable).getFirstFrame().prepareToDraw();
    }

    @Override
    public void recycle() {
        ((GifDrawable) this.drawable).stop();
        ((GifDrawable) this.drawable).recycle();
    }
}

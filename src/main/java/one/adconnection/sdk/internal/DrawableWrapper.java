/*
 * Holds a non-null Drawable and hands out a fresh instance on each get when the drawable has a
 * constant state. The initialize method asks the underlying bitmap to prepare for drawing, for
 * plain or animated bitmap drawables.
 */
package one.adconnection.sdk.internal;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class DrawableWrapper implements BitmapResource, Initializable {
    protected final Drawable drawable;

    public DrawableWrapper(Drawable drawable) {
        this.drawable = Objects2.checkNotNull(drawable);
    }

    @Override
    public final Drawable get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        // Without a constant state no copy can be built, so every caller receives and shares the
        // held instance itself.
        return constantState == null ? this.drawable : constantState.newDrawable();
    }

    @Override
    public void initialize() {
        Drawable current = this.drawable;
        // Drawables of any other type are left untouched.
        if (current instanceof BitmapDrawable) {
            ((BitmapDrawable) current).getBitmap().prepareToDraw();
        } else if (current instanceof AnimatedBitmapDrawable) {
            ((AnimatedBitmapDrawable) current).getFrameBitmap().prepareToDraw();
        }
    }
}

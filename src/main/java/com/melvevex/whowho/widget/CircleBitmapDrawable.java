/*
 * Drawable that paints a bitmap clipped to an oval. The bitmap becomes a shader on the paint, and
 * draw fills an oval over the current bounds with it. onBoundsChange must run before drawing,
 * since the oval rect starts empty. Square bounds give a circle, and the intrinsic size is the
 * bitmap's own size.
 */
package com.melvevex.whowho.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

class CircleBitmapDrawable extends Drawable {
    private final Bitmap bitmap;
    private final Paint paint;
    private final RectF rect;
    private final int width;
    private final int height;

    /**
     * Creates new CircleBitmapDrawable
     *
     * @param bitmap bitmap to draw as Circle bitmap
     */
    public CircleBitmapDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.rect = new RectF();
        this.paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        // CLAMP repeats edge pixels, so where the bounds exceed the bitmap the border colour is
        // stretched rather than tiled. The shader is not scaled to the bounds.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawOval(rect, paint);
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getOpacity() {
        // Translucent because pixels outside the oval stay transparent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        rect.set(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        // Only a real change of alpha triggers a redraw.
        if (paint.getAlpha() != alpha) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public void setDither(boolean dither) {
        paint.setDither(dither);
        invalidateSelf();
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        paint.setFilterBitmap(filter);
        invalidateSelf();
    }
}

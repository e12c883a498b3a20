/*
 * ImageView that rounds the bitmaps it is given and sizes itself to the image's aspect ratio.
 * Corner settings come from styled attributes. setImageBitmap builds a rounded copy through
 * toRoundedBitmap when cornerRadius is positive, and otherwise wraps the bitmap in a
 * CircleBitmapDrawable. onMeasure keeps the measured width and derives the height from the
 * drawable's proportions.
 */
package com.melvevex.whowho.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.whox2.lguplus.R;
import com.melvevex.whowho.WhoWhoApp;

public class RoundedImageView extends AppCompatImageView {

    private int cornerRadius = 0;
    private boolean topLeft = false;
    private boolean topRight = false;
    private boolean bottomLeft = false;
    private boolean bottomRight = false;

    public RoundedImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);

        // The styleable indices are fixed: 4 is the corner radius, 2 and 3 are the top-left and
        // top-right flags, and 0 and 1 are the bottom-left and bottom-right flags. All default to
        // 0 or false.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView);
        cornerRadius = a.getInteger(4, 0);
        topLeft = a.getBoolean(2, false);
        topRight = a.getBoolean(3, false);
        bottomLeft = a.getBoolean(0, false);
        bottomRight = a.getBoolean(1, false);
        a.recycle();
    }


    public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.FIT_CENTER);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView);
        cornerRadius = a.getInteger(4, 0);
        topLeft = a.getBoolean(2, false);
        topRight = a.getBoolean(3, false);
        bottomLeft = a.getBoolean(0, false);
        bottomRight = a.getBoolean(1, false);
        a.recycle();
    }

    /**
     * The corner flags here shadow the fields, and a true flag makes that corner square rather
     * than round. width and height should match the bitmap, since it is drawn unscaled at the
     * origin.
     */
    public Bitmap toRoundedBitmap(Context context, Bitmap bitmap, int round, int width, int height, boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {

        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        float density = context.getResources().getDisplayMetrics().density;

        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, width, height);
        final RectF rectF = new RectF(rect);
        // round is scaled by display density; for example, round 10 at density 3 gives a 30-pixel
        // radius.
        final float roundPx = round * density;

        paint.setAntiAlias(true);
        // Clears the output to fully transparent, so only the mask drawn next is opaque.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);

        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        // Each flagged corner gets its quadrant filled solid, which covers the rounded curve
        // there.
        if (topLeft)
            canvas.drawRect(0, 0, width / 2, height / 2, paint);
        if (topRight)
            canvas.drawRect(width / 2, 0, width, height / 2, paint);
        if (bottomLeft)
            canvas.drawRect(0, height / 2, width / 2, height, paint);
        if (bottomRight)
            canvas.drawRect(width / 2, height / 2, width, height, paint);

        // SRC_IN keeps bitmap pixels only where the mask is opaque, so the mask colour's own hue
        // never shows.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);

        return output;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();

        if (drawable != null) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // The height spec is ignored. For example, width 300 with a 200x100 drawable gives
            // ceil(300*100/200) = 150.
            int height = (int) Math.ceil((width * (float) drawable.getIntrinsicHeight()) / (float) drawable.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        if (bm != null) {
            if (cornerRadius > 0) {
                super.setImageBitmap(toRoundedBitmap(WhoWhoApp.instance, bm, cornerRadius, bm.getWidth(), bm.getHeight(),
                        topLeft, topRight, bottomLeft, bottomRight));
                return;
            }
            // With no positive radius, the image is drawn as an oval filling the drawable's
            // bounds.
            setImageDrawable(new CircleBitmapDrawable(bm));
        } else {
            super.setImageBitmap(null);
        }
    }
}

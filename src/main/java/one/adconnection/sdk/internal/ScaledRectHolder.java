/*
 * Keeps raw and scaled rectangle pairs for bounds, content, margin and padding. Each setter writes
 * the raw rectangle from the given values, then fills the matching scaled rectangle by passing
 * each edge through DeviceInfoUtils.pxToDpInt. All eight rectangles are allocated once and changed
 * in place, so objects returned by the getters reflect later setter calls.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Rect;

public final class ScaledRectHolder {

    public final Context appContext;

    public final Rect boundsRaw;
    public final Rect boundsScaled;

    public final Rect contentRaw;
    public final Rect contentScaled;

    public final Rect marginRaw;
    public final Rect marginScaled;

    public final Rect paddingRaw;
    public final Rect paddingScaled;

    public ScaledRectHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only the application context is stored, and convertToPx reads it for every edge it
        // converts.
        this.appContext = context.getApplicationContext();
        this.boundsRaw = new Rect();
        this.boundsScaled = new Rect();
        this.contentRaw = new Rect();
        this.contentScaled = new Rect();
        this.marginRaw = new Rect();
        this.marginScaled = new Rect();
        this.paddingRaw = new Rect();
        this.paddingScaled = new Rect();
    }

    public final Rect getBoundsScaled() {
        return this.boundsScaled;
    }

    public final Rect getContentRaw() {
        return this.contentRaw;
    }

    public final Rect getContentScaled() {
        return this.contentScaled;
    }

    public final Rect getMarginRaw() {
        return this.marginRaw;
    }

    public final Rect getMarginScaled() {
        return this.marginScaled;
    }

    public final Rect getPaddingScaled() {
        return this.paddingScaled;
    }

    /**
     * The arguments are a position and a size, turned into edges. For example, setContent(10, 20,
     * 100, 50) stores raw (10, 20, 110, 70) and then converts each edge.
     */
    public final void setContent(int left, int top, int width, int height) {
        this.contentRaw.set(left, top, width + left, height + top);
        convertToPx(this.contentRaw, this.contentScaled);
    }

    public final void setMargin(int left, int top, int width, int height) {
        this.marginRaw.set(left, top, width + left, height + top);
        convertToPx(this.marginRaw, this.marginScaled);
    }

    public final void setPadding(int left, int top, int width, int height) {
        this.paddingRaw.set(left, top, width + left, height + top);
        convertToPx(this.paddingRaw, this.paddingScaled);
    }

    /**
     * Bounds always start at the origin, so setSize(300, 200) stores raw (0, 0, 300, 200).
     */
    public final void setSize(int width, int height) {
        this.boundsRaw.set(0, 0, width, height);
        convertToPx(this.boundsRaw, this.boundsScaled);
    }

    /**
     * Converts the four edges one by one through DeviceInfoUtils.pxToDpInt and writes them into
     * the second rectangle; the first rectangle is only read. The stored context is checked for
     * null each time it is read.
     */
    public final void convertToPx(Rect rect, Rect rect2) {
        Context context = this.appContext;
        Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
        int pxToDpInt = DeviceInfoUtils.pxToDpInt(context, rect.left);
        Context context2 = this.appContext;
        Intrinsics.checkNotNullExpressionValue(context2, "applicationContext");
        int pxToDpInt2 = DeviceInfoUtils.pxToDpInt(context2, rect.top);
        Context context3 = this.appContext;
        Intrinsics.checkNotNullExpressionValue(context3, "applicationContext");
        int pxToDpInt3 = DeviceInfoUtils.pxToDpInt(context3, rect.right);
        Context context4 = this.appContext;
        Intrinsics.checkNotNullExpressionValue(context4, "applicationContext");
        rect2.set(pxToDpInt, pxToDpInt2, pxToDpInt3, DeviceInfoUtils.pxToDpInt(context4, rect.bottom));
    }
}

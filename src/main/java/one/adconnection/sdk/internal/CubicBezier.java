package one.adconnection.sdk.internal;

import android.graphics.PointF;

/**
 * Represents a cubic Bézier curve
 */
public class CubicBezier {
    private final PointF controlPoint1;
    private final PointF controlPoint2;
    private final PointF endPoint;

    /**
     * Default constructor
     */
    public CubicBezier() {
        // Each point starts at (0, 0).
        controlPoint1 = new PointF();
        controlPoint2 = new PointF();
        endPoint = new PointF();
    }

    /**
     * @param c1 Custom first control point
     * @param c2 Custom second control point
     * @param v Custom end point
     */
    public CubicBezier(final PointF c1, final PointF c2, final PointF v) {
        // The given PointF objects are kept, not copied, so the setters below also change the
        // caller's points.
        controlPoint1 = c1;
        controlPoint2 = c2;
        endPoint = v;
    }

    /**
     * Get the value of the first control point
     * @return A point representing the first control point
     */
    public PointF getControlPoint1() {
        // Returns the live point, so changing it changes this curve.
        return controlPoint1;
    }

    /**
     * Get the value of the second control point
     * @return A point representing the second control point
     */
    public PointF getControlPoint2() {
        return controlPoint2;
    }

    /**
     * Get the value of the end point
     * @return A point representing the end point
     */
    public PointF getEndPoint() {
        return endPoint;
    }

    /**
     * Set the coordinates of the first control point
     * @param x The horizontal coordinate of the first control point
     * @param y The vertical coordinate of the first control point
     */
    public void setControlPoint1(final float x, final float y) {
        controlPoint1.set(x, y);
    }

    /**
     * Set the coordinates of the second control point
     * @param x The horizontal coordinate of the second control point
     * @param y The vertical coordinate of the second control point
     */
    public void setControlPoint2(final float x, final float y) {
        controlPoint2.set(x, y);
    }

    /**
     * Set the coordinates of the end point
     * @param x The horizontal coordinate of the end point
     * @param y The vertical coordinate of the end point
     */
    public void setEndPoint(final float x, final float y) {
        endPoint.set(x, y);
    }

    @Override
    public String toString() {
        // The end point comes first and each coordinate has two decimals. Formatting uses the
        // default locale, so the decimal mark may be a comma.
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", endPoint.x, endPoint.y, controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y);
    }
}

/*
 * Holds one animation keyframe: start and end values, either a single interpolator or separate x
 * and y interpolators, and a start frame with an optional end frame. On first request, frames are
 * converted to progress fractions of a LottieComposition and cached. Start and end values are
 * likewise cached once unboxed to float or int. Without a composition, the entry spans the whole
 * range 0 to 1. An entry with no interpolator of any kind counts as static.
 */
package one.adconnection.sdk.internal;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;
import com.airbnb.lottie.LottieComposition;

public class ListEntry {

    // Sentinel values mark a cache that has not been filled yet.
    private float startValueCache = -3.9876458E06F;
    private float endValueCache = -3.9876458E06F;
    private int startValueIntCache = 784923401;
    private int endValueIntCache = 784923401;
    /**
     * Float.MIN_VALUE marks progress that has not been computed yet; a computed result equal to it
     * is simply computed again on the next call.
     */
    private float startProgress = Float.MIN_VALUE;
    private float endProgress = Float.MIN_VALUE;
    public PointF startPoint = null;
    public PointF endPoint = null;

    private final LottieComposition composition;

    public final Object startValue;
    public Object endValue;

    public final Interpolator interpolator;

    /**
     * endValue and endFrame stay writable, but getEndProgress caches its result, so an endFrame
     * change after the first call is not reflected.
     */
    public Float endFrame;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final float startFrame;

    public ListEntry(LottieComposition composition, @Nullable Object startValue, @Nullable Object endValue,
                     @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public ListEntry(LottieComposition composition, @Nullable Object startValue, @Nullable Object endValue,
                     @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator,
                     float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    protected ListEntry(LottieComposition composition, Object startValue, Object endValue, Interpolator interpolator,
                        Interpolator xInterpolator, Interpolator yInterpolator, float frame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = frame;
        this.endFrame = endFrame;
    }

    /**
     * Builds a constant entry: start and end share one value and there is no composition or
     * interpolator, so the entry is static and covers progress 0 to 1.
     */
    public ListEntry(Object value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    private ListEntry(Object startValue, Object endValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public boolean isStatic() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    public boolean containsProgress(float progress) {
        // The range is half-open: a progress equal to the end progress is excluded.
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    /**
     * The new entry takes nothing from this one; it has no composition and no interpolator, so it
     * is static over 0 to 1.
     */
    public ListEntry createKeyframe(Object startValue, Object endValue) {
        return new ListEntry(startValue, endValue);
    }

    public float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            // Example: with a composition start frame of 0, 100 duration frames and startFrame 25,
            // the start progress is 0.25.
            startProgress = (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
        }
        return startProgress;
    }

    public float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endProgress == Float.MIN_VALUE) {
            // A null end frame stretches the keyframe to the end of the animation.
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                // Continuing the example, endFrame 50 gives 25 frames, or 0.25 more progress, so
                // the end progress is 0.5 and containsProgress holds from 0.25 up to, but not
                // including, 0.5.
                float durationFrames = endFrame - startFrame;
                float durationProgress = durationFrames / composition.getDurationFrames();
                endProgress = getStartProgress() + durationProgress;
            }
        }
        return endProgress;
    }

    public float getStartValueFloat() {
        if (startValueCache == -3.9876458E06F) {
            // The cast unboxes startValue, so it must be a non-null Float: null throws
            // NullPointerException and any other type throws ClassCastException.
            startValueCache = (float) startValue;
        }
        return startValueCache;
    }

    public float getEndValueFloat() {
        if (endValueCache == -3.9876458E06F) {
            endValueCache = (float) endValue;
        }
        return endValueCache;
    }

    public int getStartValueInt() {
        if (startValueIntCache == 784923401) {
            // The same rule holds here: startValue must be a non-null Integer.
            startValueIntCache = (int) startValue;
        }
        return startValueIntCache;
    }

    public int getEndValueInt() {
        if (endValueIntCache == 784923401) {
            endValueIntCache = (int) endValue;
        }
        return endValueIntCache;
    }

    @Override
    public String toString() {
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame=" + startFrame +
                ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
    }
}

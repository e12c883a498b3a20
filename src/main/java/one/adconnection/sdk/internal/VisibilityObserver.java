/*
 * Tracks how much of an Android view is visible. The factory wraps a view in a concrete observer
 * and attaches a filter rule around the caller's callback. captureVisibility measures the view's
 * on-screen rect and visible area share, and whether that rect crosses the screen's centre lines.
 * The instance methods add another threshold-and-duration rule to an existing observer through the
 * shared factory.
 */
package one.adconnection.sdk.internal;

import android.graphics.Rect;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public abstract class VisibilityObserver {
    /**
     * Single shared factory; its marker-taking constructor only delegates to the no-argument one.
     */
    public static final ObserverFactory factory = new ObserverFactory(null);

    public abstract void setActive(boolean active);

    public abstract void start(View view, boolean strict);

    public abstract void stop();

    public abstract void dispose();

    public static final VisibilityObserver observe(View $this$observe, ObserverContextCallback callback) {
        return factory.observeView($this$observe, callback);
    }

    /**
     * Bit 0 of mask means active was omitted, so it becomes false. A non-null o marks a super
     * call, which is rejected with an exception.
     */
    public static void setActiveDefault(VisibilityObserver observer, boolean active, int mask, Object o) {
        if (o != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: observe");
        } else {
            if ((mask & 1) != 0) {
                active = false;
            }

            observer.setActive(active);
        }
    }

    /**
     * The rule is attached only when this observer is the concrete type that createFor builds;
     * otherwise withCallback leaves the observer unchanged. This is returned either way, so calls
     * can be chained.
     */
    public final VisibilityObserver observeThreshold(double thresholdRatio, long minDurationMs, ObserverContextCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        ObserverFactory.access$withCallback(factory, this, new ThresholdDurationFilter(thresholdRatio, minDurationMs, callback));
        return this;
    }

    /**
     * Same as observeThreshold, except that it passes visibleCount where observeThreshold passes a
     * ratio.
     */
    public final VisibilityObserver observeWithDelay(int visibleCount, long minDurationMs, ObserverContextCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        ObserverFactory.access$withCallback(factory, this, new ThresholdDurationFilter(visibleCount, minDurationMs, callback));
        return this;
    }

    public static final class ObserverFactory {
        public ObserverFactory(DefaultConstructorMarker marker) {
            this();
        }

        public ObserverFactory() {
        }

        public final VisibilityObserver observeView(View $this$observeView, ObserverContextCallback callback) {
            Intrinsics.checkNotNullParameter($this$observeView, "<this>");
            Intrinsics.checkNotNullParameter(callback, "callback");
            // Wraps the callback in the basic rule. observeViewStrict uses ObserverFilter instead,
            // and observeViewDelayed adds count and duration limits.
            return createFor($this$observeView, new BasicObserverFilter(callback));
        }

        public final VisibilityObserver observeViewStrict(View $this$observeViewStrict, ObserverContextCallback callback) {
            Intrinsics.checkNotNullParameter($this$observeViewStrict, "<this>");
            Intrinsics.checkNotNullParameter(callback, "callback");
            return createFor($this$observeViewStrict, new ObserverFilter(callback));
        }

        public final VisibilityObserver observeViewDelayed(View $this$observeViewDelayed, int visibleCount, long minDurationMs, ObserverContextCallback callback) {
            Intrinsics.checkNotNullParameter($this$observeViewDelayed, "<this>");
            Intrinsics.checkNotNullParameter(callback, "callback");
            return createFor($this$observeViewDelayed, new ThresholdDurationFilter(visibleCount, minDurationMs, callback));
        }

        public final boolean isVisibleOnScreen(View $this$isVisibleOnScreen) {
            // A view counts as on screen only when it is attached to a window and isShown holds,
            // meaning the view and its ancestors are visible.
            return $this$isVisibleOnScreen.isAttachedToWindow() && $this$isVisibleOnScreen.isShown();
        }

        public final ObserverEntry captureVisibility(View $this$captureVisibility, boolean forceDisableMotionSafe) {
            Intrinsics.checkNotNullParameter($this$captureVisibility, "<this>");
            // When VisibilityGuard reports blocking and the caller has not forced it off,
            // measurement is skipped and the entry carries that flag in its last field.
            boolean allowOverlap = !forceDisableMotionSafe && VisibilityGuard.isBlocking();
            if (!this.isVisibleOnScreen($this$captureVisibility) || allowOverlap) {
                // A view that is not shown, or is blocked, gets an empty entry: no rect, a ratio
                // of 0, an area of 0 and all other flags false.
                return new ObserverEntry(null, (double)0.0F, 0, false, false, false, allowOverlap);
            } else {
                int visibleWidth = 0;
                int visibleHeight = 0;
                double visibleRatio;
                boolean centerH;
                boolean centerV;
                Rect bounds;
                // A zero width or height skips measurement, which also avoids dividing by a zero
                // total area below.
                if ($this$captureVisibility.getWidth() > 0 && $this$captureVisibility.getHeight() > 0) {
                    bounds = new Rect();
                    if ($this$captureVisibility.getGlobalVisibleRect(bounds)) {
                        Integer width = DeviceInfoUtils.getScreenWidth($this$captureVisibility.getContext());
                        // An unknown screen size falls back to 0, which puts the midpoint at 0.
                        int screenWidth = width != null ? width : 0;
                        Integer height = DeviceInfoUtils.getScreenHeight($this$captureVisibility.getContext());
                        int screenHeight = height != null ? height : 0;
                        float midX = (float)screenWidth / 2.0F;
                        float midY = (float)screenHeight / 2.0F;
                        visibleWidth = bounds.width();
                        visibleHeight = bounds.height();
                        boolean isLeftForX = (float)bounds.left <= midX;
                        boolean isRightForX = (float)bounds.right >= midX;
                        // centerH is true when the rect spans the vertical midline. For example,
                        // on a 1080-wide screen, left 100 and right 700 cover x 540.
                        centerH = isLeftForX && isRightForX;
                        boolean isLeftForY = (float)bounds.top <= midY;
                        boolean isRightForY = (float)bounds.bottom >= midY;
                        centerV = isLeftForY && isRightForY;
                        int visibleArea = visibleWidth * visibleHeight;
                        int totalArea = $this$captureVisibility.getWidth() * $this$captureVisibility.getHeight();
                        // The visible share of the view's area: 300x200 visible out of a 300x400
                        // view gives 0.5, which is then passed to MathRangeUtils.minDouble
                        // together with 0.0.
                        visibleRatio = MathRangeUtils.minDouble(0.0, (double)visibleArea / totalArea);
                        // The visible area in pixels (60000 in that example) goes through minInt
                        // with 0 in the same way.
                        int boundedArea = MathRangeUtils.minInt(0, visibleArea);
                        return new ObserverEntry(bounds, visibleRatio, boundedArea, true, centerH, centerV, false);
                    }
                }

                // Reached when the view has no size or getGlobalVisibleRect reports nothing. The
                // entry keeps the shown flag true but has no rect and a ratio of 0, and
                // visibleWidth, still 0, fills the area slot.
                centerH = false;
                centerV = false;
                visibleRatio = (double)0.0F;
                bounds = null;
                return new ObserverEntry(bounds, visibleRatio, visibleWidth, true, centerH, centerV, false);
            }
        }

        public final VisibilityObserver createFor(View $this$createFor, ObserverRuleBase callback) {
            // The view goes to the constructor and the rule goes to l. withCallback later checks
            // for this same type.
            com.naver.ads.internal.h0 observer = new com.naver.ads.internal.h0($this$createFor);
            observer.l(callback);
            return observer;
        }

        public final VisibilityObserver withCallback(VisibilityObserver $this$withCallback, ObserverRuleBase callback) {
            // Observers of any other type pass through untouched, so the rule is not attached to
            // them.
            com.naver.ads.internal.h0 p = $this$withCallback instanceof com.naver.ads.internal.h0 ? (com.naver.ads.internal.h0)$this$withCallback : null;
            if (p != null) {
                p.l(callback);
            }

            return $this$withCallback;
        }

        /**
         * Static bridge that the instance methods above use to reach withCallback.
         */
        public static final VisibilityObserver access$withCallback(ObserverFactory $this, VisibilityObserver observer, ObserverRuleBase callback) {
            return $this.withCallback(observer, callback);
        }
    }
}

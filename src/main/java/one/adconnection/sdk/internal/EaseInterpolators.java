package one.adconnection.sdk.internal;

import android.animation.TimeInterpolator;
import android.view.animation.PathInterpolator;

/**
 * Easing curves for the video ad controls' animations.
 */
public final class EaseInterpolators {
    /** Starts slowly and speeds up (the cubic-bezier ease-in curve 0.42, 0, 1, 1). */
    public static final TimeInterpolator EASE_IN = new PathInterpolator(0.42f, 0f, 1f, 1f);

    private EaseInterpolators() {
    }
}

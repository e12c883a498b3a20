/*
 * Supplies a value for each animation frame. getValue packs its seven frame arguments into the one
 * FrameInfo held by this object and hands the result to resolveValue. The default resolveValue
 * ignores the frame and returns the stored value: null from the no-argument constructor, or
 * whatever the other constructor received. Subclasses override resolveValue to compute values from
 * the frame data.
 */
package one.adconnection.sdk.internal;

import androidx.annotation.Nullable;

public class LottieValueCallback {
    protected Object value;
    private ApiRequest listener;
    private final FrameInfo frameInfo = new FrameInfo();

    public LottieValueCallback() {
        this.value = null;
    }

    public Object resolveValue(FrameInfo frameInfo) {
        return this.value;
    }

    public final Object getValue(float startFrame, float endFrame, Object startValue, Object endValue, float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        return resolveValue(this.frameInfo.set(startFrame, endFrame, startValue, endValue, linearKeyframeProgress, interpolatedKeyframeProgress, overallProgress));
    }

    public final void setListener(ApiRequest listener) {
        this.listener = listener;
    }

    public LottieValueCallback(@Nullable Object value) {
        this.value = value;
    }
}

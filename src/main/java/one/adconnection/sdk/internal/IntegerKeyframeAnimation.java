/*
 * Interpolates integer keyframes as ARGB colours. A registered value callback may supply the value
 * first; otherwise the start and end colours are blended by the clamped progress. valueAt boxes
 * the result for the base list adapter.
 */
package one.adconnection.sdk.internal;

import java.util.List;

public class IntegerKeyframeAnimation extends BaseListAdapter<Integer> {
    public IntegerKeyframeAnimation(List<ListEntry<Integer>> keyframes) {
        super(keyframes);
    }

    public int getIntegerValue() {
        return getIntValue(getCurrentKeyframe(), getInterpolatedKeyframeProgress());
    }

    public int getIntValue(ListEntry<Integer> keyframe, float keyframeProgress) {
        Integer num;
        // Both endpoint values are required, and a keyframe missing either one throws.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        LottieValueCallback<Integer> valueCallback = this.valueCallback;
        // The callback's value is used only when a callback exists, the keyframe has an end frame,
        // and the callback returns non-null. A null result falls through to blending.
        if (valueCallback != null && keyframe.endFrame != null && (num = (Integer) valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, (Integer) keyframe.startValue, (Integer) keyframe.endValue, keyframeProgress, getLinearKeyframeProgress(), getProgress())) != null) {
            return num.intValue();
        }
        // Progress is clamped to 0..1 before blending, so a value that overshoots, such as 1.3, is
        // blended as 1.
        return ColorInterpolator.blendArgb(MiscUtils.clamp(keyframeProgress, 0.0f, 1.0f), ((Integer) keyframe.startValue).intValue(), ((Integer) keyframe.endValue).intValue());
    }

    @Override // one.adconnection.sdk.internal.BaseListAdapter
    Integer valueAt(ListEntry<Integer> keyframe, float keyframeProgress) {
        return Integer.valueOf(getIntValue(keyframe, keyframeProgress));
    }
}

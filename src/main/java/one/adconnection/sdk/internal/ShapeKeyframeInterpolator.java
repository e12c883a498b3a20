/*
 * Interpolates between keyframe curves into one reused result, sized for the largest start value
 * among the keyframes.
 */
package one.adconnection.sdk.internal;

import java.util.List;

public class ShapeKeyframeInterpolator extends BaseListAdapter {
    private final InterpolatedIntCurve result;

    public ShapeKeyframeInterpolator(List<ListEntry> list) {
        super(list);
        // Null start values are skipped; start sizes of 3 and 5 give arrays of length 5, and an
        // empty list gives length 0.
        int iMax = 0;
        for (int i = 0; i < list.size(); i++) {
            InterpolatedIntCurve startValue = (InterpolatedIntCurve) list.get(i).startValue;
            if (startValue != null) {
                iMax = Math.max(iMax, startValue.getSize());
            }
        }
        this.result =
                new InterpolatedIntCurve(
                        new float[iMax], new int[iMax]);
    }

    @Override
    InterpolatedIntCurve getValue(ListEntry keyframe, float f) {
        // The same result object is returned on every call, so each call overwrites what the
        // previous call returned.
        this.result.lerp(
                (InterpolatedIntCurve) keyframe.startValue,
                (InterpolatedIntCurve) keyframe.endValue,
                f);
        return this.result;
    }
}

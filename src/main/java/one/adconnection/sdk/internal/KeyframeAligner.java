/*
 * Prepares gradient keyframes for animation. Each keyframe whose start and end gradients have a
 * different number of stops gets both values rebuilt on the merged stop positions, in place in the
 * given list, before the list reaches ValueList. createInterpolator then animates the aligned
 * values with GradientValueAnimation.
 */
package one.adconnection.sdk.internal;

import java.util.Arrays;
import java.util.List;

public class KeyframeAligner extends ValueList {

    public KeyframeAligner(List<ListEntry> list) {
        super(alignKeyframes(list));
    }

    /**
     * When the start and end values have a different number of stops, both are
     * rebuilt on the merged stops so that they can be interpolated.
     */
    private static ListEntry alignKeyframe(ListEntry keyFrame) {
        GradientValue startValue = (GradientValue) keyFrame.startValue;
        GradientValue endValue = (GradientValue) keyFrame.endValue;
        // Keyframes with a null start or end value, or with equal stop counts, pass through
        // unchanged.
        if (startValue != null && endValue != null && startValue.getStops().length != endValue.getStops().length) {
            float[] expectedStops = mergeStops(startValue.getStops(), endValue.getStops());
            GradientValue newStartValue = startValue.withStops(expectedStops);
            GradientValue newEndValue = endValue.withStops(expectedStops);
            keyFrame = keyFrame.withValues(newStartValue, newEndValue);
        }

        return keyFrame;
    }

    private static List alignKeyframes(List list) {
        for (int i = 0; i < list.size(); i++) {
            // The caller's list is changed in place and returned as the same object.
            list.set(i, alignKeyframe((ListEntry) list.get(i)));
        }
        return list;
    }

    // Sorted union of both stop arrays, with duplicates removed.
    static float[] mergeStops(float[] stops1, float[] stops2) {
        // Trace: stops1 {0, 0.5, 1} and stops2 {0, 1} sort to {0, 0, 0.5, 1, 1}; the loop moves
        // the distinct values to the front, and copyOfRange keeps the first 3, giving {0, 0.5, 1}.
        int totalSize = stops1.length + stops2.length;
        float[] mixedStops = new float[totalSize];

        System.arraycopy(stops1, 0, mixedStops, 0, stops1.length);
        System.arraycopy(stops2, 0, mixedStops, stops1.length, stops2.length);
        Arrays.sort(mixedStops);

        // NaN compares unequal to every float, so the first sorted stop is always kept.
        float prevStop = Float.NaN;
        int prevStopI = 0;
        for (int i = 0; i < totalSize; i++) {
            float stop = mixedStops[i];
            if (stop != prevStop) {
                mixedStops[prevStopI] = stop;
                prevStop = mixedStops[prevStopI];
                prevStopI++;
            }
        }

        return Arrays.copyOfRange(mixedStops, 0, prevStopI);
    }

    @Override
    public ApiRequest createInterpolator() {
        return new GradientValueAnimation(values);
    }
}

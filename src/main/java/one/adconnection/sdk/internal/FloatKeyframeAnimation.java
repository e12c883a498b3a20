/*
 * Produces float values for a list-driven keyframe animation. getValue and getCurrentValue both go
 * through computeValue, which first lets an installed value callback supply the result and
 * otherwise blends the keyframe's start and end floats at the given progress.
 */
package one.adconnection.sdk.internal;

import java.util.List;

public class FloatKeyframeAnimation extends BaseListAdapter {
   @Override
   Float getValue(ListEntry keyframe, float keyframeProgress) {
      return computeValue(keyframe, keyframeProgress);
   }

   public FloatKeyframeAnimation(List<ListEntry> list) {
      super(list);
   }

   public float getCurrentValue() {
      return computeValue(getCurrentEntry(), getEntryProgress());
   }

   float computeValue(ListEntry keyframe, float keyframeProgress) {
      float multipliedValue;
      Float value;
      // Both ends must be present even when a callback would supply the value, because this check
      // runs first.
      if (keyframe.startValue == null || keyframe.endValue == null) {
         throw new IllegalStateException("Missing values for keyframe.");
      }
      LottieValueCallback valueCallback = this.valueCallback;
      // A callback that returns null falls through to the default blend, so it can override just
      // some frames.
      if (valueCallback != null && (value = (Float) valueCallback.evaluateValue(keyframe.startFrame, keyframe.endFrame, (Float) keyframe.startValue, (Float) keyframe.endValue, keyframeProgress, getLinearEntryProgress(), getProgress())) != null) {
         return value.floatValue();
      }
      multipliedValue = MiscUtils.lerp(keyframe.getStartValueFloat(), keyframe.getEndValueFloat(), keyframeProgress);
      return multipliedValue;
   }
}

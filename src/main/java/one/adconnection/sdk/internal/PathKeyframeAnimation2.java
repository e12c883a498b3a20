/*
 * Turns a keyframe's progress into a point on its path. A keyframe without a path yields its start
 * value, and a non-null result from a registered value callback takes precedence. Otherwise the
 * point at keyframeProgress times the path length is returned.
 */
package one.adconnection.sdk.internal;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public class PathKeyframeAnimation2 extends BaseListAdapter {
  /**
   * One instance is overwritten and returned by every call, so callers must copy it to keep a
   * value.
   */
  private final PointF point = new PointF();
  private final float[] positionBuffer = new float[2];
  private final PathMeasure pathMeasure = new PathMeasure();

  // Keyframe whose path is currently set on pathMeasure.
  private PathKeyframe cachedKeyframe;

  public PathKeyframeAnimation2(List<? extends ListEntry> keyframes) {
    super(keyframes);
  }

  @Override
  public PointF getValue(ListEntry item, float keyframeProgress) {
    PathKeyframe keyframe = (PathKeyframe) item;
    Path path = keyframe.getPath();

    // Without a path the start value is returned as is.
    if (path == null) {
      return (PointF) item.startValue;
    }

    if (this.valueCallback != null) {
      PointF value = (PointF) this.valueCallback.evaluateValue(keyframe.startFrame, keyframe.endFrame,
          (PointF) keyframe.startValue, (PointF) keyframe.endValue, getLinearProgress(), keyframeProgress,
          getProgress());
      if (value != null) {
        return value;
      }
    }

    // Position at the given fraction of the path length.
    if (cachedKeyframe != keyframe) {
      // Measuring a path is only redone when the keyframe changes between calls.
      pathMeasure.setPath(path, false);
      cachedKeyframe = keyframe;
    }
    float pathLength = pathMeasure.getLength();
    // A path 200 long at progress 0.25 gives a distance of 50.
    float distance = pathLength * keyframeProgress;
    pathMeasure.getPosTan(distance, positionBuffer, null);
    point.set(positionBuffer[0], positionBuffer[1]);
    return point;
  }
}

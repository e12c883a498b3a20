/*
 * Static wrapper that builds a video PerformancePoint from width, height and frame rate in one
 * call.
 */
package one.adconnection.sdk.internal;

import android.media.MediaCodecInfo;

public abstract class PerformancePointFactory {
  public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
    return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
  }
}

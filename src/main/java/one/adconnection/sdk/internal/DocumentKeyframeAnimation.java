/*
 * Keyframe animation for Lottie DocumentData values. The values are not blended: a keyframe yields
 * its start document until progress reaches exactly 1, unless a value callback is set.
 * addValueCallback adapts a callback that works on Strings into one that works on DocumentData.
 */
package one.adconnection.sdk.internal;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

public class DocumentKeyframeAnimation extends BaseListAdapter {
	public DocumentKeyframeAnimation(List<ListEntry> keyframes) {
    super(keyframes);
  }

  @Override
  DocumentData interpolateValue(ListEntry keyframe, float progress) {
    // For the callback, a missing end frame becomes Float.MAX_VALUE and a missing end value falls
    // back to the start value.
    if (valueCallback != null) {
      // Custom LottieValueCallback behavior.
			return (DocumentData)valueCallback
          .evaluateValue(keyframe.startFrame, keyframe.endFrame == null ? Float.MAX_VALUE : keyframe.endFrame,
				  (DocumentData) keyframe.startValue, keyframe.endValue == null ? (DocumentData) keyframe.startValue : (DocumentData) keyframe.endValue,
              progress, getLinearCurrentKeyframeProgress(), getOverallProgress());
    }

    // Progress must equal exactly 1f; any value below that, such as 0.999, still returns the start
    // value.
    if (progress == 1f && keyframe.endValue != null) {
      return (DocumentData) keyframe.endValue;
    }
    return (DocumentData) keyframe.startValue;
  }

  public void addValueCallback(final LottieValueCallback callback) {
    // Both objects are created once per registration and overwritten on every frame, so each call
    // returns the same DocumentData instance.
    final FrameInfo stringFrameInfo = new FrameInfo();
    final DocumentData documentDataOutput = new DocumentData();

    super.setValueCallback(new LottieValueCallback() {
      @Override
      public DocumentData resolveValue(FrameInfo frameInfo) {
        stringFrameInfo.set(
            frameInfo.getStartFrame(),
            frameInfo.getEndFrame(),
            ((DocumentData) frameInfo.getStartValue()).a,
            ((DocumentData) frameInfo.getEndValue()).a,
            frameInfo.getLinearKeyframeProgress(),
            frameInfo.getInterpolatedKeyframeProgress(),
            frameInfo.getOverallProgress()
        );

        // The String from the callback becomes the first argument to a(...), and every other
        // argument is copied from the chosen keyframe document.
        String value = (String) callback.resolveValue(stringFrameInfo);
        // The end document is chosen only when the interpolated progress is exactly 1; otherwise
        // the start document is used.
        DocumentData document = (DocumentData) (frameInfo.getInterpolatedKeyframeProgress() == 1f ? frameInfo.getEndValue() : frameInfo.getStartValue());
        documentDataOutput.a(value, document.b, document.c, document.d, document.e, document.f,
            document.g, document.h, document.i, document.j, document.k, document.l, document.m);
        return documentDataOutput;
      }
    });
  }
}

/*
 * Parses a Lottie transform object from a JsonReader into an AnimationStyleSet. parse walks the
 * object's keys and passes each known one to PathValueParser or KeyframeParser, which build an
 * animatable value. After the loop, the anchor point, position, scale, rotation, skew and skew
 * angle are set to null when they hold only their identity value, so the result carries just the
 * properties that change something. Opacity, start opacity and end opacity pass through as parsed,
 * and the private helpers are the identity tests.
 */
package one.adconnection.sdk.internal;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import com.airbnb.lottie.LottieComposition;

public abstract class AnimatableTransformParser {

  /**
   * Keys in the order the switch in parse numbers them: a is case 0, p is 1, s is 2, rz is 3, r is
   * 4, o is 5, so is 6, eo is 7, sk is 8 and sa is 9.
   */
  private static final JsonReader.a_2 transformNames =
      JsonReader.a_2.a("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
  /**
   * The anchor entry at case 0 is a nested object, and only its k key is read, as the anchor path.
   */
  private static final JsonReader.a_2 keyframeNames = JsonReader.a_2.a("k");

  /**
   * A null value, or a single item whose first start value is the point (0, 0), counts as no
   * anchor; a lone item at (0, 0) is dropped, while one at (0, 5) is kept.
   */
  private static boolean isZeroPosition(ItemStrategyFactory position) {
    return position == null || (position.isSingleItem() && ((PointF) ((ListEntry) position.getItems().get(0)).startValue).equals(0, 0));
  }

  /**
   * A SplitDimensionPathValue is kept even at the origin; any other static position whose first
   * keyframe starts at (0, 0) counts as no offset.
   */
  private static boolean isZeroSplitPosition(AnimatableShape splitPosition) {
    return splitPosition == null
            || (!(splitPosition instanceof SplitDimensionPathValue) && splitPosition.isStatic() &&
            ((PointF) ((ListEntry) splitPosition.getKeyframes().get(0)).startValue).equals(0, 0));
  }

  private static boolean isZeroFloat(AnimatableColor animatableFloat) {
    //noinspection ConstantConditions
    return animatableFloat == null || (animatableFloat.isStatic() && (Float) ((ListEntry) animatableFloat.getKeyframes().get(0)).startValue == 0f);
  }

  /**
   * The identity for scale is (1, 1), not zero: a static scale starting at (1, 1) is dropped,
   * while one starting at (1, 2) is kept.
   */
  private static boolean isDefaultScale(SourceProvider scale) {
    return scale == null || (scale.isStatic() && ((ScalePair) ((ListEntry) scale.getKeyframes().get(0)).startValue).matches(1, 1));
  }

  private static boolean isZeroRotation(AnimatableColor rotation) {
    //noinspection ConstantConditions
    return rotation == null || (rotation.isStatic() && (Float) ((ListEntry) rotation.getKeyframes().get(0)).startValue == 0f);
  }

  public static AnimationStyleSet parse(JsonReader reader, LottieComposition composition) throws IOException {
    // Enter the wrapping object, if present.
    boolean hasExpressions = false;
    // The same flag decides the matching call after the loop, so the calls before and after the
    // keys stay paired.
    if (reader.z() == JsonReader.Token.BEGIN_OBJECT) {
      hasExpressions = true;
    }
    if (hasExpressions) {
      reader.n();
    }

    ItemStrategyFactory anchorPoint = null;
    AnimatableShape position = null;
    SourceProvider scale = null;
    AnimatableColor rotation = null;
    AnimatableIntegerValue opacity = null;
    AnimatableColor startOpacity = null;
    AnimatableColor endOpacity = null;
    AnimatableColor skew = null;
    AnimatableColor skewAngle = null;

    while (reader.q()) {
      switch (reader.C(transformNames)) {
        case 0:
          reader.n();
          while (reader.q()) {
            switch (reader.C(keyframeNames)) {
              case 0:
                anchorPoint = PathValueParser.parsePath(reader, composition);
                break;
              default:
                reader.D();
                reader.E();
            }
          }
          reader.p();
          break;
        case 1:
          position = PathValueParser.parsePosition(reader, composition);
          break;
        case 2:
          scale = KeyframeParser.parseScale(reader, composition);
          break;
        // Case 3 has no break: after the 3D warning it falls through to case 4, so rz is parsed
        // and stored as rotation exactly like r. If both keys appear, whichever comes later in the
        // object wins.
        case 3:
          composition.addWarning("Lottie doesn't support 3D layers.");
        case 4:
          rotation = KeyframeParser.parseFloat(reader, composition, false);
          // A rotation with no keyframes, or one whose first keyframe has no start value, gets a
          // keyframe built from 0 values and the composition's end frame, so later reads of
          // keyframe 0 find one.
          if (rotation.getKeyframes().isEmpty()) {
            rotation.getKeyframes().add(new ListEntry(composition, 0f, 0f, null, 0f, composition.getEndFrame()));
          } else if (((ListEntry) rotation.getKeyframes().get(0)).startValue == null) {
            // Set a default of 0 rotation.
            rotation.getKeyframes().set(0, new ListEntry(composition, 0f, 0f, null, 0f, composition.getEndFrame()));
          }
          break;
        case 5:
          opacity = KeyframeParser.parseInteger(reader, composition);
          break;
        case 6:
          startOpacity = KeyframeParser.parseFloat(reader, composition, false);
          break;
        case 7:
          endOpacity = KeyframeParser.parseFloat(reader, composition, false);
          break;
        case 8:
          skew = KeyframeParser.parseFloat(reader, composition, false);
          break;
        case 9:
          skewAngle = KeyframeParser.parseFloat(reader, composition, false);
          break;
        default:
          reader.D();
          reader.E();
      }
    }

    if (hasExpressions) {
      reader.p();
    }

    // Identity values become null so the style set holds only transforms that change the layer; a
    // static rotation starting at 0, for instance, ends up null. Opacity values are not tested.
    anchorPoint = isZeroPosition(anchorPoint) ? null : anchorPoint;
    position = isZeroSplitPosition(position) ? null : position;
    scale = isDefaultScale(scale) ? null : scale;
    rotation = isZeroFloat(rotation) ? null : rotation;
    // isZeroSkewAngle and isZeroRotation run the same static-zero test as isZeroFloat, so skew and
    // skew angle are each dropped when static at 0.
    skew = isZeroSkewAngle(skew) ? null : skew;
    skewAngle = isZeroRotation(skewAngle) ? null : skewAngle;

    return new AnimationStyleSet(anchorPoint, position, scale, rotation, opacity, startOpacity, endOpacity, skew, skewAngle);
  }

  private static boolean isZeroSkewAngle(AnimatableColor animatableFloat) {
    //noinspection ConstantConditions
    return animatableFloat == null || (animatableFloat.isStatic() && (Float) ((ListEntry) animatableFloat.getKeyframes().get(0)).startValue == 0f);
  }
}

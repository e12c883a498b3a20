/*
 * Reads one animation keyframe from a Lottie JSON reader and turns its bezier handles into an
 * Android Interpolator. parse picks one of three readers by two flags. The two object readers
 * collect time, start and end values, handles, a hold flag and path tangents. They then choose
 * hold, one shared curve, separate x and y curves, or linear. Interpolators are built by
 * getInterpolator and kept in a static map of weak references, keyed by a hash of the clamped
 * handle points and guarded by the class lock.
 */
package one.adconnection.sdk.internal;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.collection.SparseArrayCompat;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.lang.ref.WeakReference;
import com.airbnb.lottie.LottieComposition;

abstract class KeyframeParser2 {
  /**
   * Created lazily by getInterpolatorCache; its entries are weak, so unused interpolators can be
   * collected and are then rebuilt on demand.
   */
  private static SparseArrayCompat interpolatorCache;
  private static final Interpolator LINEAR = new LinearInterpolator();

  /**
   * Order matters because selectName returns the index in this list: t is 0, s 1, e 2, o 3, i 4, h
   * 5, to 6 and ti 7, matching the switch cases below.
   */
  static JsonReader.Options KEYFRAME_NAMES = JsonReader.Options.of("t", "s", "e", "o", "i", "h", "to", "ti");
  /**
   * x is index 0 and y is index 1 when reading split handle objects.
   */
  static JsonReader.Options POINT_NAMES = JsonReader.Options.of("x", "y");

  private static WeakReference getCachedInterpolatorRef(int key) {
    // The lookup runs under the class lock, which also covers the lazy creation of the map.
    synchronized (KeyframeParser2.class) {
      return (WeakReference) getInterpolatorCache().get(key);
    }
  }

  private static Interpolator getInterpolator(PointF cp1, PointF cp2) {
    float cp1X = cp1.x;
    // Clamps in place, so the caller's points change too: a handle of (1.5, 200) becomes (1.0,
    // 100).
    cp1.x = MiscUtils.clamp(cp1X, -1.0f, 1.0f);
    cp1.y = MiscUtils.clamp(cp1.y, -100.0f, 100.0f);
    cp2.x = MiscUtils.clamp(cp2.x, -1.0f, 1.0f);
    cp2.y = MiscUtils.clamp(cp2.y, -100.0f, 100.0f);
    // The key is computed from the clamped values, so inputs that clamp to the same points share
    // one cached interpolator.
    int hashPoints = CanvasUtils.hashPoints(cp1.x, cp1.y, cp2.x, cp2.y);
    // When DebugFlags.isDefaultEnabled() is true, the cache is bypassed for both reading and
    // writing.
    WeakReference cachedInterpolatorRef = DebugFlags.isDefaultEnabled() ? null : getCachedInterpolatorRef(hashPoints);
    Interpolator interpolator = cachedInterpolatorRef != null ? (Interpolator) cachedInterpolatorRef.get() : null;
    // A cleared weak reference counts as a miss, and a new interpolator is built.
    if (cachedInterpolatorRef != null && interpolator != null) {
      return interpolator;
    }
    try {
      interpolator = PathInterpolatorCompat.create(cp1.x, cp1.y, cp2.x, cp2.y);
    } catch (IllegalArgumentException e) {
      // For a looping path, the handles are retried with cp1.x at most 1 and cp2.x at least 0, so
      // a cp2.x of -0.5 becomes 0; any other rejection falls back to a new linear interpolator.
      interpolator = "The Path cannot loop back on itself.".equals(e.getMessage()) ? PathInterpolatorCompat.create(Math.min(cp1.x, 1.0f), cp1.y, Math.max(cp2.x, 0.0f), cp2.y) : new LinearInterpolator();
    }
    if (!DebugFlags.isDefaultEnabled()) {
      try {
        // putCachedInterpolator reads the map field directly and depends on the lookup above
        // having created it; an index error while storing is dropped, and the interpolator is
        // still returned.
        putCachedInterpolator(hashPoints, new WeakReference(interpolator));
      } catch (ArrayIndexOutOfBoundsException ignored) {
      }
    }
    return interpolator;
  }

  static ListEntry parse(
          JsonReader reader,
          LottieComposition composition,
          float scale,
          valueFactory valuefactory,
          boolean parseSimple,
          boolean parseSplit
  ) throws IOException {
    // Both flags select the reader that accepts split x/y handles; parseSimple alone selects the
    // single-curve object reader; otherwise the value is read with no keyframe object around it.
    if (parseSimple && parseSplit) {
      return parseCombinedKeyframe(composition, reader, scale, valuefactory);
    }
    if (parseSimple) {
      return parseSplitKeyframe(composition, reader, scale, valuefactory);
    }
    return parseSimpleKeyframe(reader, scale, valuefactory);
  }

  // Keyframe whose in/out tangents may be given separately for the x and y components
  private static ListEntry parseCombinedKeyframe(
          LottieComposition composition,
          JsonReader reader,
          float scale,
          valueFactory valuefactory
  ) throws IOException {
    reader.beginObject();
    float time = 0.0f;
    boolean hold = false;
    PointF cp1 = null;
    PointF cp2 = null;
    PointF xCp1 = null;
    PointF yCp1 = null;
    PointF xCp2 = null;
    PointF yCp2 = null;
    Object startValue = null;
    Object endValue = null;
    PointF pathCp1 = null;
    PointF pathCp2 = null;

    // Missing keys keep their defaults (time 0, null values and handles, hold false), and unknown
    // keys are skipped.
    while (reader.hasNext()) {
      switch (reader.selectName(KEYFRAME_NAMES)) {
        case 0:
          time = (float) reader.nextDouble();
          break;
        case 1:
          startValue = valuefactory.parse(reader, scale);
          break;
        case 2:
          endValue = valuefactory.parse(reader, scale);
          break;
        case 3:
          // Handles may be a plain point or an object whose x and y each hold a number or an
          // array. A number applies to both curves. An array gives the x curve its first element
          // and the y curve its second, or the first element again if only one is present.
          if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
            reader.beginObject();
            float xCp1X = 0.0f;
            float xCp1Y = 0.0f;
            float yCp1X = 0.0f;
            float yCp1Y = 0.0f;
            while (reader.hasNext()) {
              int name = reader.selectName(POINT_NAMES);
              if (name != 0) {
                if (name == 1) {
                  if (reader.peek() == JsonReader.Token.NUMBER) {
                    xCp1Y = (float) reader.nextDouble();
                    yCp1Y = xCp1Y;
                  } else {
                    reader.beginArray();
                    xCp1Y = (float) reader.nextDouble();
                    yCp1Y = reader.peek() == JsonReader.Token.NUMBER ? (float) reader.nextDouble() : xCp1Y;
                    reader.endArray();
                  }
                } else {
                  reader.skipValue();
                }
              } else if (reader.peek() == JsonReader.Token.NUMBER) {
                yCp1X = (float) reader.nextDouble();
                xCp1X = yCp1X;
              } else {
                reader.beginArray();
                xCp1X = (float) reader.nextDouble();
                yCp1X = reader.peek() == JsonReader.Token.NUMBER ? (float) reader.nextDouble() : xCp1X;
                reader.endArray();
              }
            }
            // Example: an object with x [0.2, 0.3] and y [0.1, 0.4] yields xCp1 (0.2, 0.1) and
            // yCp1 (0.3, 0.4).
            xCp1 = new PointF(xCp1X, xCp1Y);
            yCp1 = new PointF(yCp1X, yCp1Y);
            reader.endObject();
          } else {
            // Handle points are read with scale 1, unlike the path tangents, which use the given
            // scale.
            cp1 = PointParser.parsePoint(reader, 1.0f);
          }
          break;
        case 4:
          // Parsed the same way as the out handle above, filling the in handles of the x and y
          // curves.
          if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
            reader.beginObject();
            float xCp2X = 0.0f;
            float xCp2Y = 0.0f;
            float yCp2X = 0.0f;
            float yCp2Y = 0.0f;
            while (reader.hasNext()) {
              int name = reader.selectName(POINT_NAMES);
              if (name != 0) {
                if (name != 1) {
                  reader.skipValue();
                } else if (reader.peek() == JsonReader.Token.NUMBER) {
                  xCp2Y = (float) reader.nextDouble();
                  yCp2Y = xCp2Y;
                } else {
                  reader.beginArray();
                  xCp2Y = (float) reader.nextDouble();
                  yCp2Y = reader.peek() == JsonReader.Token.NUMBER ? (float) reader.nextDouble() : xCp2Y;
                  reader.endArray();
                }
              } else if (reader.peek() == JsonReader.Token.NUMBER) {
                yCp2X = (float) reader.nextDouble();
                xCp2X = yCp2X;
              } else {
                reader.beginArray();
                xCp2X = (float) reader.nextDouble();
                yCp2X = reader.peek() == JsonReader.Token.NUMBER ? (float) reader.nextDouble() : xCp2X;
                reader.endArray();
              }
            }
            xCp2 = new PointF(xCp2X, xCp2Y);
            yCp2 = new PointF(yCp2X, yCp2Y);
            reader.endObject();
          } else {
            cp2 = PointParser.parsePoint(reader, 1.0f);
          }
          break;
        case 5:
          // Only the value 1 sets hold; any other integer clears it.
          if (reader.nextInt() == 1) {
            hold = true;
          } else {
            hold = false;
          }
          break;
        case 6:
          pathCp1 = PointParser.parsePoint(reader, scale);
          break;
        case 7:
          pathCp2 = PointParser.parsePoint(reader, scale);
          break;
        default:
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    Interpolator interpolator;
    Interpolator xInterpolator = null;
    Interpolator yInterpolator = null;
    // Hold wins over any handles: the end value is replaced by the start value and the curve is
    // linear. Otherwise, shared handles take precedence over split ones, and a keyframe with
    // incomplete handles gets a linear curve.
    if (hold) {
      interpolator = KeyframeParser2.LINEAR;
      endValue = startValue;
    } else if (cp1 != null && cp2 != null) {
      interpolator = getInterpolator(cp1, cp2);
    } else if (xCp1 != null && yCp1 != null && xCp2 != null && yCp2 != null) {
      xInterpolator = getInterpolator(xCp1, xCp2);
      yInterpolator = getInterpolator(yCp1, yCp2);
      interpolator = null;
    } else {
      interpolator = KeyframeParser2.LINEAR;
    }
    // Both split interpolators are set only in the split branch, so every other case builds a
    // single-interpolator entry.
    if (xInterpolator == null || yInterpolator == null) {
      ListEntry listEntry = new ListEntry(composition, startValue, endValue, interpolator, time, null);
      listEntry.startPoint = pathCp1;
      listEntry.endPoint = pathCp2;
      return listEntry;
    }
    ListEntry splitListEntry = new ListEntry(composition, startValue, endValue, xInterpolator, yInterpolator, time, null);
    splitListEntry.startPoint = pathCp1;
    splitListEntry.endPoint = pathCp2;
    return splitListEntry;
  }

  private static ListEntry parseSimpleKeyframe(
          JsonReader reader,
          float scale,
          valueFactory valuefactory
  ) throws IOException {
    // No object is opened here; whatever value the reader is positioned at is parsed and wrapped
    // as a keyframe.
    return new ListEntry(valuefactory.parse(reader, scale));
  }

  private static ListEntry parseSplitKeyframe(
          LottieComposition composition,
          JsonReader reader,
          float scale,
          valueFactory valuefactory
  ) throws IOException {
    // Reads the same keys as the combined reader, but o and i always go straight to
    // PointParser.parsePoint, with no per-axis handling.
    reader.beginObject();
    float time = 0.0f;
    boolean hold = false;
    PointF cp1 = null;
    Object startValue = null;
    Object endValue = null;
    PointF cp2 = null;
    PointF pathCp1 = null;
    PointF pathCp2 = null;

    while (reader.hasNext()) {
      switch (reader.selectName(KEYFRAME_NAMES)) {
        case 0:
          time = (float) reader.nextDouble();
          break;
        case 1:
          startValue = valuefactory.parse(reader, scale);
          break;
        case 2:
          endValue = valuefactory.parse(reader, scale);
          break;
        case 3:
          cp1 = PointParser.parsePoint(reader, 1.0f);
          break;
        case 4:
          cp2 = PointParser.parsePoint(reader, 1.0f);
          break;
        case 5:
          if (reader.nextInt() == 1) {
            hold = true;
          } else {
            hold = false;
          }
          break;
        case 6:
          pathCp1 = PointParser.parsePoint(reader, scale);
          break;
        case 7:
          pathCp2 = PointParser.parsePoint(reader, scale);
          break;
        default:
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    Interpolator interpolator;
    if (hold) {
      // As in the combined reader, hold copies the start value to the end and forces a linear
      // curve.
      endValue = startValue;
      interpolator = KeyframeParser2.LINEAR;
    } else if (cp1 != null && cp2 != null) {
      interpolator = getInterpolator(cp1, cp2);
    } else {
      interpolator = KeyframeParser2.LINEAR;
    }
    ListEntry listEntry = new ListEntry(composition, startValue, endValue, interpolator, time, null);
    listEntry.startPoint = pathCp1;
    listEntry.endPoint = pathCp2;
    return listEntry;
  }

  private static SparseArrayCompat getInterpolatorCache() {
    SparseArrayCompat sparseArrayCompat = interpolatorCache;
    // Not synchronized itself; its one caller holds the class lock.
    if (sparseArrayCompat != null) {
      return sparseArrayCompat;
    }
    SparseArrayCompat newCache = new SparseArrayCompat();
    interpolatorCache = newCache;
    return newCache;
  }

  private static void putCachedInterpolator(int key, WeakReference value) {
    synchronized (KeyframeParser2.class) {
      // Uses the field without creating it, so at least one lookup must have run first.
      interpolatorCache.put(key, value);
    }
  }
}

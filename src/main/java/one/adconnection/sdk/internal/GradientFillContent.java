/*
 * Draws a Lottie gradient fill, linear or radial. It builds a Shader from three animations and
 * installs it on the inherited paint before the base class draws. Shaders are cached by rounded
 * animation progress, so frames that round to the same step reuse one object. A GRADIENT_COLOR
 * value callback can replace the colors through colorFilterAnimation. Every animation has this
 * object as its update listener and is registered on the layer.
 */
package one.adconnection.sdk.internal;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.collection.LongSparseArray;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.layer.a_2;

public class GradientFillContent extends di {
  private final LongSparseArray<LinearGradient> linearGradientCache = new LongSparseArray<>();
  private final LongSparseArray<RadialGradient> radialGradientCache = new LongSparseArray<>();
  private final RectF gradientBounds = new RectF();
  private final String gradientName;
  private final boolean hidden;
  private final GradientType gradientType;
  private final ApiRequest startPointAnimation;
  private final ApiRequest endPointAnimation;
  private final ApiRequest colorStopsAnimation;
  private final int cacheSteps;

  private ConstantKeyframeAnimation colorFilterAnimation;

  public GradientFillContent(LottieDrawable lottieDrawable, a_2 layer,
                             com.airbnb.lottie.model.content.a_2 fill) {
    super(lottieDrawable, layer, fill.b().toPaintCap(), fill.g().toPaintJoin(),
        fill.i(), fill.k(), fill.m(), fill.h(), fill.c());
    this.gradientName = fill.j();
    this.gradientType = fill.f();
    this.hidden = fill.n();
    // The value from lottieDrawable.I().d(), divided by 32 and truncated: 96 gives 3 progress
    // buckets. Anything below 32 gives 0, which makes every hash 17, so one cached shader serves
    // the whole animation.
    this.cacheSteps = (int) (lottieDrawable.I().d() / 32f);
    startPointAnimation = fill.e().a();
    startPointAnimation.addUpdateListener(this);
    layer.i(startPointAnimation);
    endPointAnimation = fill.l().a();
    endPointAnimation.addUpdateListener(this);
    layer.i(endPointAnimation);
    colorStopsAnimation = fill.d().a();
    colorStopsAnimation.addUpdateListener(this);
    layer.i(colorStopsAnimation);
  }

  /**
   * Gradient colors can be overridden by a {@link LottieValueCallback}. In that case,
   * {@link #colorFilterAnimation} will be non-null.
   */
  private int[] resolveColors(int[] gradientColors) {
    // When the counts match, the given array is overwritten in place and returned. Otherwise a new
    // array sized to the filter is returned, so three gradient colors with two filter colors give
    // a length-2 array. Without a filter, the input comes back unchanged.
    if (colorFilterAnimation != null) {
      Integer[] filterColors = (Integer[]) colorFilterAnimation.getValue();
      if (gradientColors.length == filterColors.length) {
        // The filter has defined an explicit color for every color
        // in the gradient.
        for (int i = 0; i < gradientColors.length; i++) {
          gradientColors[i] = filterColors[i];
        }
      } else {
        // The filter has a different number of colors.
        // Discard any stops we previously had and use the filter's colors.
        gradientColors = new int[filterColors.length];
        for (int i = 0; i < filterColors.length; i++) {
          gradientColors[i] = filterColors[i];
        }
      }
    }
    return gradientColors;
  }

  private int getGradientHash() {
    // Each progress is scaled to cacheSteps and rounded, and zero terms leave the hash unchanged.
    // With cacheSteps 3 and progress 0.5 for the end, 0 for the color stops and 1 for the start,
    // the rounded values are 2, 0 and 3, so the hash is 17 × 31 × 2 = 1054, then 1054 × 31 × 3 =
    // 98022.
    int endProgress = Math.round(endPointAnimation.getProgress() * cacheSteps);
    int colorStopsProgress = Math.round(colorStopsAnimation.getProgress() * cacheSteps);
    int startProgress = Math.round(startPointAnimation.getProgress() * cacheSteps);

    int hash = 17;
    if (endProgress != 0) {
      hash = hash * 31 * endProgress;
    }
    if (colorStopsProgress != 0) {
      hash = hash * 31 * colorStopsProgress;
    }
    if (startProgress != 0) {
      hash = hash * 31 * startProgress;
    }
    return hash;
  }

  private LinearGradient createLinearGradient() {
    int gradientHash = getGradientHash();
    LinearGradient gradient = linearGradientCache.get(gradientHash);
    if (gradient != null) {
      return gradient;
    }

    // Roles differ from the field names: endPointAnimation supplies the start point,
    // colorStopsAnimation the end point, and startPointAnimation the curve whose values give the
    // colors and whose keys give the stop positions.
    PointF startPoint = (PointF) endPointAnimation.getValue();
    PointF endPoint = (PointF) colorStopsAnimation.getValue();
    InterpolatedIntCurve gcf = (InterpolatedIntCurve) this.startPointAnimation.getValue();
    int[] colors = resolveColors(gcf.getValues());
    float[] positions = gcf.getKeys();


    gradient = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors,
        positions, Shader.TileMode.CLAMP);
    linearGradientCache.put(gradientHash, gradient);
    return gradient;
  }

  private RadialGradient createRadialGradient() {
    int gradientHash = getGradientHash();
    RadialGradient gradient = radialGradientCache.get(gradientHash);
    if (gradient != null) {
      return gradient;
    }

    PointF startPoint = (PointF) endPointAnimation.getValue();
    PointF endPoint = (PointF) colorStopsAnimation.getValue();
    InterpolatedIntCurve gcf = (InterpolatedIntCurve) this.startPointAnimation.getValue();
    int[] colors = resolveColors(gcf.getValues());
    float[] positions = gcf.getKeys();

    float x0 = startPoint.x;
    float y0 = startPoint.y;
    float x1 = endPoint.x;
    float y1 = endPoint.y;
    // The radius is the distance between the two points, centered at the start point; from (0, 0)
    // to (3, 4) it is 5.
    float r = (float) Math.hypot(x1 - x0, y1 - y0);

    gradient = new RadialGradient(x0, y0, r, colors, positions, Shader.TileMode.CLAMP);
    radialGradientCache.put(gradientHash, gradient);
    return gradient;
  }

  @SuppressWarnings("SuspiciousNameCombination")
  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    // A hidden fill returns before any shader is built or cached.
    if (hidden) {
      return;
    }

    getBounds(gradientBounds, parentMatrix, false);

    Shader shader;
    if (gradientType == GradientType.LINEAR) {
      shader = createLinearGradient();
    } else {
      shader = createRadialGradient();
    }

    // The shader takes parentMatrix as its local matrix and is set on the inherited paint before
    // control passes to super.draw.
    shader.setLocalMatrix(parentMatrix);
    paint.setShader(shader);
    super.draw(canvas, parentMatrix, parentAlpha);
  }

  @Override
  public void addValueCallback(Object property, LottieValueCallback callback) {
    super.addValueCallback(property, callback);
    // For GRADIENT_COLOR, any previous filter animation is first passed to layer.H. A null
    // callback then clears the filter, so resolveColors leaves the colors alone. A non-null
    // callback is wrapped, listened to and registered with layer.i, like the constructor's
    // animations.
    if (property == LottieProperty.GRADIENT_COLOR) {
      if (colorFilterAnimation != null) {
        layer.H(colorFilterAnimation);
      }
      if (callback == null) {
        colorFilterAnimation = null;
      } else {
        colorFilterAnimation = new ConstantKeyframeAnimation(callback);
        colorFilterAnimation.addUpdateListener(this);
        layer.i(colorFilterAnimation);
      }
    }
  }

  @Override
  public String getName() {
    return gradientName;
  }
}

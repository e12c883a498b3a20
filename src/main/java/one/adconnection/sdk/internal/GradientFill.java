/*
 * Immutable description of a gradient fill: name, gradient type, path fill type, color keyframes,
 * start, end and opacity values, start and end points, and a hidden flag. toContent turns it into
 * a GradientFillContent for a given drawable, composition and layer.
 */
package one.adconnection.sdk.internal;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.layer.a_2;
import com.airbnb.lottie.LottieComposition;

public class GradientFill implements LayerFactory {
    private final AnimatableColor startPoint;
    private final AnimatableColor endPoint;
    private final KeyframeAligner color;
    private final GradientType type;
    private final Path.FillType fillType;
    private final AnimatableIntegerValue gradientStart;
    private final AnimatableFloat gradientEnd;
    private final AnimatableFloat gradientOpacity;
    private final boolean hidden;
    private final String name;

    /**
     * Parameters come in a different order from the fields: name first, then type, fillType,
     * color, the three gradient values, the two points and hidden, so positional callers must
     * follow this list.
     */
    public GradientFill(
            String name,
            GradientType type,
            Path.FillType fillType,
            KeyframeAligner color,
            AnimatableIntegerValue gradientStart,
            AnimatableFloat gradientEnd,
            AnimatableFloat gradientOpacity,
            AnimatableColor startPoint,
            AnimatableColor endPoint,
            boolean hidden) {
        this.type = type;
        this.fillType = fillType;
        this.color = color;
        this.gradientStart = gradientStart;
        this.gradientEnd = gradientEnd;
        this.gradientOpacity = gradientOpacity;
        this.name = name;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.hidden = hidden;
    }

    @Override
    public ContentModel toContent(final LottieDrawable drawable, final LottieComposition composition, final a_2 layer) {
        // Each call builds a new GradientFillContent that is handed this model as its source.
        return new GradientFillContent(drawable, composition, layer, this);
    }

    public AnimatableFloat getGradientOpacity() {
        return gradientOpacity;
    }

    public Path.FillType getFillType() {
        return fillType;
    }

    public KeyframeAligner getColor() {
        return color;
    }

    public GradientType getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public AnimatableIntegerValue getGradientStart() {
        return gradientStart;
    }

    public AnimatableFloat getGradientEnd() {
        return gradientEnd;
    }

    public boolean isHidden() {
        return hidden;
    }
}

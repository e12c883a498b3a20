/*
 * Holds the immutable settings of a stroke shape in an animation: its name, animatable color,
 * opacity, width and a hidden flag. createLayer turns the model into drawable content by passing
 * itself, with the drawable and layer, to a ContentRepeater.
 */
package one.adconnection.sdk.internal;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public class ShapeStroke2 implements LayerFactory {
    private final String name;
    private final AnimatableColor color;
    private final AnimatableColor opacity;
    private final AnimationStyleSet width;
    private final boolean hidden;

    /**
     * All values are stored exactly as given, with no null checks or copying.
     */
    public ShapeStroke2(String name, AnimatableColor color, AnimatableColor opacity, AnimationStyleSet width, boolean hidden) {
        this.name = name;
        this.color = color;
        this.opacity = opacity;
        this.width = width;
        this.hidden = hidden;
    }

    @Override
    public ContentModel createLayer(LottieDrawable lottieDrawable, AnimationComposition composition, BaseLayer layer) {
        return new ContentRepeater(lottieDrawable, layer, this);
    }

    public AnimatableColor getColor() {
        return color;
    }

    /**
     * 레이어 이름
     *
     * @return 이름
     */
    public String getName() {
        return name;
    }

    public AnimatableColor getOpacity() {
        return opacity;
    }

    public AnimationStyleSet getWidth() {
        return width;
    }

    public boolean isHidden() {
        return hidden;
    }
}

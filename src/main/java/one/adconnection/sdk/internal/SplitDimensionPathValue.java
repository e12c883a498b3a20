/*
 * Animatable value made of two separate parts, one per dimension; each part builds its own
 * animation, and the two are combined into a SplitDimensionAnimation.
 */
package one.adconnection.sdk.internal;

import java.util.List;

public class SplitDimensionPathValue implements AnimatableShape {
    private final AnimatableColor xValue;
    private final AnimatableColor yValue;

    public SplitDimensionPathValue(AnimatableColor animatableColor, AnimatableColor animatableColor2) {
        this.xValue = animatableColor;
        this.yValue = animatableColor2;
    }

    @Override
    public ApiRequest createAnimation() {
        return new SplitDimensionAnimation(this.xValue.createAnimation(), this.yValue.createAnimation());
    }

    @Override
    public List getKeyframes() {
        // The keyframes live in the two parts, so asking this combined value for them always
        // throws.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public boolean isStatic() {
        // The value is static only when neither part animates.
        return this.xValue.isStatic() && this.yValue.isStatic();
    }
}

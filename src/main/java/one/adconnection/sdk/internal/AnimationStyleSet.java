/*
 * Bundles nine optional animation values of several types into one holder that acts as a
 * LayerFactory, alongside a mutable dirty flag. Callers build it either empty, through the
 * no-argument constructor, or with every value given, and then read each value back through its
 * getter. toBuilder passes the whole instance to a TransformAnimation. The style fields are final,
 * so only the dirty flag can change after construction, and it starts as false.
 */
package one.adconnection.sdk.internal;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.a_2;
import com.airbnb.lottie.LottieComposition;

public class AnimationStyleSet implements LayerFactory {

    private final ItemStrategyFactory baseStyle;
    private final ItemStrategySource layerStyle;
    private final SourceProvider maskStyle;
    private final AnimatableColor fillStyle;
    private final AnimatableIntegerValue opacityStyle;
    private final AnimatableColor dashStyle;
    private final AnimatableColor widthStyle;
    private final AnimatableColor trimStyle;
    private final AnimatableColor extraStyle;
    /**
     * This is the only mutable state. It changes only through setDirty and is read back through
     * isDirty.
     */
    private boolean dirty = false;

    /**
     * Delegates to the full constructor with every value set to null, so each style getter on such
     * an instance returns null.
     */
    public AnimationStyleSet(){
        this(null, null, null,
                null, null, null,
                null, null, null);
    }

    /**
     * Stores each argument exactly as given, with no null checks. All nine parameters are marked
     * nullable.
     */
    public AnimationStyleSet(@Nullable ItemStrategyFactory baseStyle, @Nullable ItemStrategySource layerStyle,
                             @Nullable SourceProvider maskStyle, @Nullable AnimatableColor fillStyle,
                             @Nullable AnimatableIntegerValue opacityStyle, @Nullable AnimatableColor dashStyle,
                             @Nullable AnimatableColor widthStyle, @Nullable AnimatableColor trimStyle,
                             @Nullable AnimatableColor extraStyle){
        this.baseStyle = baseStyle;
        this.layerStyle = layerStyle;
        this.maskStyle = maskStyle;
        this.fillStyle = fillStyle;
        this.opacityStyle = opacityStyle;
        this.dashStyle = dashStyle;
        this.widthStyle = widthStyle;
        this.trimStyle = trimStyle;
        this.extraStyle = extraStyle;
    }

    @Override
    public LayerContent createLayer(LottieDrawable drawable, LottieComposition composition, a_2 layer) {
        return null;
    }

    /**
     * Hands this instance itself to the TransformAnimation constructor rather than passing its
     * individual values.
     */
    public TransformAnimation toBuilder() {
        return new TransformAnimation(this);
    }

    public ItemStrategyFactory getBaseStyle() {
        return this.baseStyle;
    }

    public AnimatableColor getWidthStyle() {
        return this.widthStyle;
    }

    public AnimatableIntegerValue getOpacityStyle() {
        return this.opacityStyle;
    }

    public ItemStrategySource getLayerStyle() {
        return this.layerStyle;
    }

    public AnimatableColor getFillStyle() {
        return this.fillStyle;
    }

    public SourceProvider getMaskStyle() {
        return this.maskStyle;
    }

    public AnimatableColor getTrimStyle() {
        return this.trimStyle;
    }

    public AnimatableColor getExtraStyle() {
        return this.extraStyle;
    }

    public AnimatableColor getDashStyle() {
        return this.dashStyle;
    }

    public boolean isDirty() {
        return this.dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }
}

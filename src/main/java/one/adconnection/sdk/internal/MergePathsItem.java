/*
 * Holds a name and a merge mode for a Lottie merge-paths shape, and turns itself into drawable
 * content.
 */
package one.adconnection.sdk.internal;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public class MergePathsItem implements ContentModel {
    private final String name;
    private final AnimatableShape mode;

    public MergePathsItem(String name, AnimatableShape mode) {
        this.name = name;
        this.mode = mode;
    }

    public AnimatableShape getMode() {
        return mode;
    }

    public String getName() {
        return name;
    }

    /**
     * Each call builds a new MergePathsItemContent bound to the given drawable, layer and this
     * item.
     */
    @Override
    public Content toContent(LottieDrawable LottieDrawable, LottieComposition LottieComposition, BaseLayer baseLayer) {
        return new MergePathsItemContent(LottieDrawable, baseLayer, this);
    }
}

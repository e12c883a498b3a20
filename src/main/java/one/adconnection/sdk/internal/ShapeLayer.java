/*
 * Immutable Lottie shape model holding a name, position, size, corner radius and a reversed flag.
 * createLayer turns it into a RoundedRectangleContent bound to the given drawable and layer model,
 * passing this model itself so that content can use the getters below. All fields are final and
 * set only by the constructor.
 */
package one.adconnection.sdk.internal;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.a_2;
import com.airbnb.lottie.LottieComposition;

public class ShapeLayer implements LayerFactory {
    private final String name;
    private final AnimatableShape position;
    private final AnimatableShape size;
    private final AnimatableColor cornerRadius;
    private final boolean reversed;

    public ShapeLayer(String name, AnimatableShape position, AnimatableShape size, AnimatableColor cornerRadius, boolean reversed) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.reversed = reversed;
    }

    @Override
    public ContentModel createLayer(LottieDrawable drawable, LottieComposition composition, a_2 layerModel) {
        // A new content object is built on every call; the model is passed by reference, not
        // copied.
        return new RoundedRectangleContent(drawable, layerModel, this);
    }

    public AnimatableColor getCornerRadius() {
        return cornerRadius;
    }

    public String getName() {
        return this.name;
    }

    /**
     * The position of the rectangle.
     */
    public AnimatableShape getPosition() {
        return this.position;
    }

    /**
     * The size of the rectangle.
     */
    public AnimatableShape getSize() {
        return this.size;
    }

    public boolean isReversed() {
        return this.reversed;
    }

    @Override
    public String toString() {
        // Prints only position and size, so instances that differ only in name, corner radius or
        // reversed produce the same text.
        return "RectangleShape{" + "position=" + this.position + ", size=" + this.size + '}';
    }
}

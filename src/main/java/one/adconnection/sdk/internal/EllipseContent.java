/*
 * Builds and caches the outline of an animated ellipse for a Lottie shape layer. Size and position
 * come from two keyframe animations registered on the layer. When either animation reports a
 * change, the cached path is marked invalid and the drawable redraws. getPath rebuilds the path
 * lazily from the current values, then applies any simultaneous trim paths taken from the earlier
 * contents.
 */
package one.adconnection.sdk.internal;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.List;

public class EllipseContent implements DrawingContent, ItemStrategy.ContentChangeListener, KeyPathResolver {
    private final Path path = new Path();
    private final String name;
    private final LottieDrawable lottieDrawable;
    private final ItemStrategy sizeAnimation;
    private final ItemStrategy positionAnimation;
    private final EllipseShape ellipseShape;
    private final PathContentList trimPathCollection = new PathContentList();

    /**
     * Goes false after any size, position or trim change; getPath rebuilds the path only then.
     */
    private boolean pathValid;

    public EllipseContent(LottieDrawable lottieDrawable, BaseLayer layer, EllipseShape ellipse) {
        this.name = ellipse.getName();
        this.lottieDrawable = lottieDrawable;
        this.sizeAnimation = ellipse.getSize().createAnimation();
        this.positionAnimation = ellipse.getPosition().createAnimation();
        this.ellipseShape = ellipse;

        layer.addAnimation(sizeAnimation);
        layer.addAnimation(positionAnimation);

        sizeAnimation.addUpdateListener(this);
        positionAnimation.addUpdateListener(this);
    }

    private void invalidate() {
        pathValid = false;
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void onValueChanged() {
        invalidate();
    }

    /**
     * Keeps only trim paths of type SIMULTANEOUSLY from the preceding contents. This object also
     * listens to them, so a trim change invalidates the path.
     */
    @Override
    public void applyChanges(List contentsBefore, List contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            ContentModel content = (ContentModel) contentsBefore.get(i);
            if (content instanceof TrimPathContentModel) {
                TrimPathContentModel trimPath = (TrimPathContentModel) content;
                if (trimPath.getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    trimPathCollection.add(trimPath);
                    trimPath.addListener(this);
                }
            }
        }
    }

    /**
     * Keys are compared by identity. Properties other than ellipse size and position are ignored.
     */
    @Override
    public void onPageBound(Object property, PropertyValueCallback callback) {
        if (property == PropertyKeys.ELLIPSE_SIZE) {
            sizeAnimation.setValueCallback(callback);
        } else if (property == PropertyKeys.POSITION) {
            positionAnimation.setValueCallback(callback);
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        if (pathValid) {
            return path;
        }

        path.reset();

        // A hidden ellipse yields an empty path, which is still cached as valid.
        if (ellipseShape.isHidden()) {
            pathValid = true;
            return path;
        }

        PointF size = (PointF) sizeAnimation.getValue();
        float halfWidth = size.x / 2f;
        float halfHeight = size.y / 2f;
        // 0.55228 is the usual factor for drawing a quarter ellipse with one cubic curve. For a
        // 100 by 60 size, halfWidth 50 gives cp of about 27.6, and halfHeight 30 gives cp2 of
        // about 16.6.
        float cp = halfWidth * 0.55228f;
        float cp2 = halfHeight * 0.55228f;
        path.reset();
        // Both branches start at the top point. The normal one runs through right, bottom and
        // left; the reversed one runs through left, bottom and right, which flips the winding
        // direction.
        if (ellipseShape.isReversed()) {
            path.moveTo(0, -halfHeight);
            path.cubicTo(0 - cp, -halfHeight, -halfWidth, 0 - cp2, -halfWidth, 0);
            path.cubicTo(-halfWidth, 0 + cp2, 0 - cp, halfHeight, 0, halfHeight);
            path.cubicTo(0 + cp, halfHeight, halfWidth, 0 + cp2, halfWidth, 0);
            path.cubicTo(halfWidth, 0 - cp2, 0 + cp, -halfHeight, 0, -halfHeight);
        } else {
            path.moveTo(0, -halfHeight);
            path.cubicTo(0 + cp, -halfHeight, halfWidth, 0 - cp2, halfWidth, 0);
            path.cubicTo(halfWidth, 0 + cp2, 0 + cp, halfHeight, 0, halfHeight);
            path.cubicTo(0 - cp, halfHeight, -halfWidth, 0 + cp2, -halfWidth, 0);
            path.cubicTo(-halfWidth, 0 - cp2, 0 - cp, -halfHeight, 0, -halfHeight);
        }
        // The shape is built around the origin, then shifted so its centre sits at the animated
        // position.
        PointF position = (PointF) positionAnimation.getValue();
        path.offset(position.x, position.y);
        path.close();
        // Trims run last, on the finished and positioned path.
        trimPathCollection.applyTo(path);
        pathValid = true;
        return path;
    }

    @Override
    public void onPageChanged(ContentKeyPath keyPath, int i, List list, ContentKeyPath keyPath2) {
        KeyPathUtils.resolveKeyPath(keyPath, i, list, keyPath2, this);
    }
}

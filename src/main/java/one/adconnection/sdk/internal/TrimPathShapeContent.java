/*
 * Supplies a Lottie shape's path for drawing, taking it from a keyframe path animation and cutting
 * it with any simultaneous trim paths found among the preceding contents. The built path is
 * cached: pathDirty true means the cache is current. onAnimationUpdate, fired by the animation and
 * by each collected trim path, clears that flag and invalidates the drawable so the next getPath
 * rebuilds. Trims and path modifiers only take effect after setContents has run.
 */
package one.adconnection.sdk.internal;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public class TrimPathShapeContent implements DrawingContent, KeyframeAnimation.ContentChangeListener, KeyPathResolver {
    private final Path path = new Path();
    private final PathContentList trimPathsCollector = new PathContentList();
    private final String name;
    private final boolean hidden;
    private final LottieDrawable drawable;
    private final PathKeyframeAnimation trimPathAnimation;
    /**
     * True means path holds a current result that getPath may reuse; false forces a rebuild on the
     * next call.
     */
    private boolean pathDirty;

    public TrimPathShapeContent(LottieDrawable drawable, BaseLayer layer, ShapeContentSource data) {
        this.name = data.getName();
        this.hidden = data.isHidden();
        this.drawable = drawable;
        this.trimPathAnimation = data.getShapeValue().createAnimation();
        layer.i(this.trimPathAnimation);
        this.trimPathAnimation.addUpdateListener(this);
    }

    private void markDirty() {
        this.pathDirty = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public void onAnimationUpdate() {
        markDirty();
    }

    @Override
    public void setContents(List<ContentModel> contentsBefore, List<ContentModel> contentsAfter) {
        List<ValueMapper> modifiers = null;

        // Only contentsBefore is scanned; trim paths of other types are neither collected nor
        // listened to.
        for(int index = 0; index < contentsBefore.size(); ++index) {
            ContentModel content = (ContentModel)contentsBefore.get(index);
            TrimPathContentModel trimPath;
            if (content instanceof TrimPathContentModel
                    && (trimPath = (TrimPathContentModel)content).getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                this.trimPathsCollector.add(trimPath);
                trimPath.addListener(this);
            } else if (content instanceof ValueMapper) {
                if (modifiers == null) {
                    modifiers = new ArrayList<>();
                }

                modifiers.add((ValueMapper)content);
            }
        }

        // Passes null rather than an empty list when no ValueMapper was found.
        this.trimPathAnimation.setPathModifiers(modifiers);
    }

    @Override
    public void addValueCallback(Object property, LottieValueCallback callback) {
        if (property == LottieProperty.PATH) {
            this.trimPathAnimation.setValueCallback(callback);
        }

    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Path getPath() {
        // A value callback bypasses the cache, so the path is rebuilt on every call while one is
        // set.
        if (this.pathDirty && !this.trimPathAnimation.hasValueCallback()) {
            return this.path;
        } else {
            this.path.reset();
            if (this.hidden) {
                // A hidden shape caches an empty path.
                this.pathDirty = true;
                return this.path;
            } else {
                Path animatedPath = (Path)this.trimPathAnimation.getValue();
                if (animatedPath == null) {
                    // A null animated value returns the empty path without marking it current, so
                    // the next call tries again.
                    return this.path;
                } else {
                    this.path.set(animatedPath);
                    // EVEN_ODD replaces whatever fill type the copied animated path carried, and
                    // is set before the trims are applied.
                    this.path.setFillType(Path.FillType.EVEN_ODD);
                    this.trimPathsCollector.applyTo(this.path);
                    this.pathDirty = true;
                    return this.path;
                }
            }
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }
}

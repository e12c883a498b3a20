/*
 * Groups a list of shape contents under one optional animated transform and acts for them as a
 * single drawable, path source and key-path node. Contents are built from the shape group's
 * models, the first AnimationStyleSet among those models becomes the transform, and the
 * constructor then lets every ModifierContent child absorb the content list. draw, getBounds,
 * getPath and getLocalMatrix all reuse the one transformMatrix field as scratch, so a matrix left
 * by one call is overwritten by the next. Children are drawn, measured and merged into the path
 * from the last list entry to the first.
 */
package one.adconnection.sdk.internal;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.LottieComposition;

public class ContentGroup implements DrawingContent2, DrawingContent, ApiRequest.AnimationListener, PageCallbacks {
    private final Paint fillPaint;
    private final RectF contentBounds;
    /**
     * Scratch matrix shared by draw, getBounds, getPath and getLocalMatrix; its value lasts only
     * until the next of those calls.
     */
    private final Matrix transformMatrix;
    private final Path path;
    private final RectF childBounds;
    private final String name;
    private final LottieDrawable drawable;
    /**
     * Child contents in list order, kept by reference, so changes the caller makes to the passed
     * list show up here.
     */
    private final List contents;
    private final boolean hidden;
    private AnimatableTransform transform;
    /**
     * Lazily filled cache of the DrawingContent children, built by getDrawableChildren.
     */
    private List contents2;

    public ContentGroup(LottieDrawable lottieDrawable, BaseLayer baseLayer, ShapeGroup shapeGroup, LottieComposition composition) {
        this(lottieDrawable, baseLayer, shapeGroup.getName(), shapeGroup.isHidden(), createContents(lottieDrawable, composition, baseLayer, shapeGroup.getShapes()), findTransform(shapeGroup.getShapes()));
    }

    /**
     * Asks each model for its content; models whose createLayer returns null are dropped, so the
     * result can be shorter than the input.
     */
    private static List createContents(LottieDrawable lottieDrawable, LottieComposition composition, BaseLayer baseLayer, List shapeGroups) {
        List result = new ArrayList(shapeGroups.size());
        for (int i = 0; i < shapeGroups.size(); i++) {
            LayerFactory c = (LayerFactory) shapeGroups.get(i);
            ContentModel layer = c.createLayer(lottieDrawable, composition, baseLayer);
            if (layer != null) {
                result.add(layer);
            }
        }
        return result;
    }

    /**
     * Returns the first AnimationStyleSet in the list, or null if there is none; any later ones
     * are ignored.
     */
    static AnimationStyleSet findTransform(List shapeGroups) {
        for (int i = 0; i < shapeGroups.size(); i++) {
            LayerFactory c = (LayerFactory) shapeGroups.get(i);
            if (c instanceof AnimationStyleSet) {
                return (AnimationStyleSet) c;
            }
        }
        return null;
    }

    /**
     * Counts DrawingContent2 children and returns as soon as the second is found.
     */
    private boolean hasMultipleDrawables() {
        int count = 0;
        for (int i = 0; i < contents.size(); i++) {
            if (contents.get(i) instanceof DrawingContent2) {
                count++;
                if (count >= 2) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void invalidateDrawable() {
        drawable.invalidateSelf();
    }

    @Override
    public void applyChanges(List inContents, List outer) {
        // Walks children from last to first; each receives the outer contents plus the later
        // siblings already visited, and the subList of earlier siblings. With [A, B, C], C gets
        // (in, [A, B]), B gets (in + C, [A]) and A gets (in + C + B, []).
        List newList = new ArrayList(inContents.size() + contents.size());
        newList.addAll(inContents);
        for (int i = contents.size() - 1; i >= 0; i--) {
            ContentModel content = (ContentModel) contents.get(i);
            content.applyChanges(newList, contents.subList(0, i));
            newList.add(content);
        }
    }

    @Override
    public void onPageBound(Object frontal, LottieValueCallback valueCallback) {
        if (this.transform != null) {
            this.transform.applyValueCallback(frontal, valueCallback);
        }
    }

    @Override
    public void getBounds(RectF rectF, Matrix matrix, boolean isTop) {
        // Child bounds use the parent matrix combined with the group transform, which preConcat
        // applies to child coordinates first.
        transformMatrix.set(matrix);
        if (this.transform != null) {
            transformMatrix.preConcat(this.transform.getMatrix());
        }
        this.childBounds.set(0.0F, 0.0F, 0.0F, 0.0F);
        for (int i = this.contents.size() - 1; i >= 0; i--) {
            ContentModel content = (ContentModel) this.contents.get(i);
            if (content instanceof DrawingContent2) {
                ((DrawingContent2) content).getBounds(this.childBounds, this.transformMatrix, isTop);
                // rectF is only grown here and never reset, so callers must clear it first, as
                // draw does with contentBounds.
                rectF.union(this.childBounds);
            }
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix, int alpha) {
        if (hidden) {
            return;
        }
        transformMatrix.set(matrix);
        int saved = alpha;
        if (transform != null) {
            transformMatrix.preConcat(transform.getMatrix());
            // Scales alpha by the transform opacity in percent, using 100 when there is no opacity
            // value; opacity 50 with alpha 200 gives about 100, and the int cast truncates any
            // fraction.
            saved = (int) ((transform.getOpacity() == null ? 100 : ((Integer) transform.getOpacity().getValue()).intValue()) / 100.0F * alpha / 255.0F * 255.0F);
        }
        // With several drawable children, the group alpha is applied once through an offscreen layer.
        boolean isClip = drawable.d0() && hasMultipleDrawables() && saved != 255;
        if (isClip) {
            contentBounds.set(0.0F, 0.0F, 0.0F, 0.0F);
            getBounds(contentBounds, matrix, true);
            fillPaint.setAlpha(saved);
            CanvasUtils.saveLayer(canvas, contentBounds, fillPaint);
        }
        // Inside the offscreen layer the layer paint already carries the group alpha, so children
        // draw at 255 and the alpha is not applied twice.
        int saveOffset = isClip ? 255 : saved;
        for (int i = this.contents.size() - 1; i >= 0; i--) {
            Object content = this.contents.get(i);
            if (content instanceof DrawingContent2) {
                ((DrawingContent2) content).draw(canvas, this.transformMatrix, saveOffset);
            }
        }
        // Pops the layer saved above; it has to pair with saveLayer so the canvas save stack stays
        // balanced.
        if (isClip) {
            canvas.restore();
        }
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Path getPath() {
        // Unlike draw, the path is built in the group's local space only, without any parent
        // matrix.
        transformMatrix.reset();
        if (this.transform != null) {
            this.transformMatrix.set(this.transform.getMatrix());
        }
        path.reset();
        // A hidden group yields an empty path, but the matrix above is still reset first.
        if (this.hidden) {
            return path;
        }
        for (int i = this.contents.size() - 1; i >= 0; i--) {
            ContentModel content = (ContentModel) this.contents.get(i);
            if (content instanceof DrawingContent) {
                path.addPath(((DrawingContent) content).getPath(), transformMatrix);
            }
        }
        return path;
    }

    @Override
    public void onPageChanged(KeyPath keyPath, int page, List list, KeyPath keyPath2) {
        // A group named "__container" passes every key path through: it skips the name match here
        // and adds no key of its own.
        if (!keyPath.matches(this.getName(), page) && !"__container".equals(this.getName())) {
            return;
        }
        if (!"__container".equals(this.getName())) {
            keyPath2 = keyPath2.addKey(this.getName());
            if (keyPath.fullyResolvesTo(this.getName(), page)) {
                list.add(keyPath2.resolve(this));
            }
        }
        if (keyPath.propagateToChildren(this.getName(), page)) {
            // Depth advances by what the key path reports for this name, so children are matched
            // at the deeper level.
            int curPage = page + keyPath.incrementDepthBy(this.getName(), page);
            for (int i = 0; i < this.contents.size(); i++) {
                ContentModel content = (ContentModel) this.contents.get(i);
                if (content instanceof PageCallbacks) {
                    ((PageCallbacks) content).onPageChanged(keyPath, curPage, list, keyPath2);
                }
            }
        }
    }

    public List getContents() {
        return this.contents;
    }

    List getDrawableChildren() {
        // Built once on the first call; later changes to contents are not reflected in the cached
        // list.
        if (this.contents2 == null) {
            this.contents2 = new ArrayList();
            for (int i = 0; i < this.contents.size(); i++) {
                ContentModel content = (ContentModel) this.contents.get(i);
                if (content instanceof DrawingContent) {
                    this.contents2.add((DrawingContent) content);
                }
            }
        }
        return this.contents2;
    }

    Matrix getLocalMatrix() {
        if (this.transform != null) {
            return this.transform.getMatrix();
        }
        // Without a transform this returns the reset scratch matrix, which the next draw,
        // getBounds or getPath call overwrites.
        transformMatrix.reset();
        return transformMatrix;
    }

    ContentGroup(LottieDrawable rotationItem, BaseLayer context, String name, boolean inactive, List entries, AnimationStyleSet animator) {
        this.fillPaint = new LayerPaint();
        this.contentBounds = new RectF();
        this.transformMatrix = new Matrix();
        this.path = new Path();
        this.childBounds = new RectF();
        this.name = name;
        this.drawable = rotationItem;
        this.hidden = inactive;
        this.contents = entries;

        // The transform built from the style set registers its animations on the layer and adds
        // this group as its listener.
        if (animator != null) {
            this.transform = animator.toBuilder();
            this.transform.addAnimationsToLayer(context);
            this.transform.addListener(this);
        }

        // Modifiers are collected back to front and then visited back to front again, so
        // absorbContent runs in original list order: entries [M1, X, M2] call M1, then M2. Each
        // call gets a fresh iterator positioned at the current end of entries.
        List drawContents = new ArrayList();
        for (int i = entries.size() - 1; i >= 0; i--) {
            ContentModel content = (ContentModel) entries.get(i);
            if (content instanceof ModifierContent) {
                drawContents.add((ModifierContent) content);
            }
        }
        for (int j = drawContents.size() - 1; j >= 0; j--) {
            ((ModifierContent) drawContents.get(j)).absorbContent(entries.listIterator(entries.size()));
        }
    }
}

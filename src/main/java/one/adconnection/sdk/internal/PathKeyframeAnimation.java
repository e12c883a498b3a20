/*
 * Produces the Path for one keyframe at a given progress. It blends start and end shape data into
 * a reused shape, runs that shape through any modifiers and converts it to a path. When a value
 * callback is set, the callback supplies the final Path instead.
 */
package one.adconnection.sdk.internal;

import android.graphics.Path;

import java.util.List;

public class PathKeyframeAnimation extends ApiRequest {

    /**
     * Reused on every call, so a returned Path stays valid only until the next getPath call.
     */
    private final Path resultPath = new Path();
    private final ShapeData shapeCache = new ShapeData();
    private List pathModifiers;
    private Path cachedStartPath;
    private Path cachedEndPath;

    public PathKeyframeAnimation(List<ListEntry> list) {
        super(list);
    }

    public Path getPath(ListEntry entry, float progress) {
        ShapeData keyframeStartShapeData = (ShapeData) entry.startValue;
        ShapeData keyframeEndShapeData = (ShapeData) entry.endValue;
        // With no end value the start shape is blended with itself, so the path holds still across
        // the keyframe.
        shapeCache.interpolateBetween(keyframeStartShapeData, keyframeEndShapeData == null ? keyframeStartShapeData : keyframeEndShapeData, progress);
        ShapeData finalPathShape = shapeCache;
        if (pathModifiers != null) {
            // Modifiers run from the last list entry to the first, each taking the previous
            // output, so with [A, B] the result is A.map(B.map(shape)).
            for (int i = pathModifiers.size() - 1; i >= 0; i--) {
                finalPathShape = ((ShapeModifier) pathModifiers.get(i)).map(finalPathShape);
            }
        }
        MiscUtils.toPath(finalPathShape, resultPath);
        if (valueCallback != null) {
            if (cachedStartPath == null) {
                cachedStartPath = new Path();
                cachedEndPath = new Path();
            }
            MiscUtils.toPath(keyframeStartShapeData, cachedStartPath);
            if (keyframeEndShapeData != null) {
                MiscUtils.toPath(keyframeEndShapeData, cachedEndPath);
            }
            // With no end value the start path is passed as both ends; the callback's return
            // replaces resultPath.
            return (Path) valueCallback.getValueInternal(entry.startFrame, entry.endFrame, cachedStartPath, keyframeEndShapeData == null ? cachedStartPath : cachedEndPath, progress, getStartProgress(), getEndProgress());
        }
        return resultPath;
    }

    public void setPathModifiers(List pathModifiers) {
        this.pathModifiers = pathModifiers;
    }
}

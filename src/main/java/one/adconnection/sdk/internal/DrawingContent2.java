/*
 * Content that reports its bounds under a parent matrix and draws itself onto a canvas with an
 * alpha.
 */
package one.adconnection.sdk.internal;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface DrawingContent2 extends ContentModel {
   void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents);

   void draw(Canvas canvas, Matrix parentMatrix, int alpha);
}

/*
 * Draws a group of Lottie contents several times, giving each copy its own transform and opacity.
 * When the content list is built, setContents moves every content that comes before this repeater
 * into a private ContentGroup. getBounds, draw, getPath, setSiblingContents and onPageChanged all
 * use that group, so setContents must run before any of them. The copy count, offset and transform
 * are animations registered with the layer and observed by this repeater, and onValueChanged then
 * invalidates the drawable. draw and getPath share one Matrix field, and getPath returns the same
 * Path object on every call.
 */
package one.adconnection.sdk.internal;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public class ContentRepeater implements DrawingContent2, DrawingContent, ModifierContent, ItemStrategy.ContentChangeListener, KeyPathResolver {
   private final Matrix matrix = new Matrix();
   private final Path path = new Path();
   private final LottieDrawable drawable;
   private final BaseLayer layer;
   private final String name;
   private final boolean hidden;
   private final ItemStrategy countAnimation;
   private final ItemStrategy offsetAnimation;
   private final AnimatableTransform transform;
   /**
    * Null until the first setContents call; later calls leave it unchanged.
    */
   private ContentGroup contentGroup;

   public ContentRepeater(LottieDrawable drawable, BaseLayer layer, ShapeStroke2 repeater) {
      this.drawable = drawable;
      this.layer = layer;
      this.name = repeater.getName();
      this.hidden = repeater.isHidden();
      this.countAnimation = repeater.getColor().createAnimation();
      layer.i(this.countAnimation);
      this.countAnimation.addUpdateListener(this);
      this.offsetAnimation = repeater.getOpacity().createAnimation();
      layer.i(this.offsetAnimation);
      this.offsetAnimation.addUpdateListener(this);
      this.transform = repeater.getWidth().createAnimation();
      this.transform.addAnimationsToLayer(layer);
      this.transform.addListener(this);
   }

   @Override
   public void onValueChanged() {
      this.drawable.invalidateSelf();
   }

   @Override
   public void setSiblingContents(List contentsBefore, List contentsAfter) {
      this.contentGroup.setSiblingContents(contentsBefore, contentsAfter);
   }

   @Override
   public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
      this.contentGroup.getBounds(outBounds, parentMatrix, applyParents);
   }

   // Takes over every content that precedes this repeater and groups it
   @Override
   public void setContents(ListIterator contentsBefore) {
      if (this.contentGroup == null) {
         // Rewinds until this repeater has been passed, or until the start of the list is reached.
         while(contentsBefore.hasPrevious() && contentsBefore.previous() != this) {
         }

         List contents = new ArrayList();

         while(contentsBefore.hasPrevious()) {
            contents.add((ContentModel)contentsBefore.previous());
            // Removing each taken content takes it out of the caller's list, so it lives only in
            // the group.
            contentsBefore.remove();
         }

         // The contents were collected backwards; reversing restores the original order. For
         // example, [A, B, repeater] collects B then A, which becomes [A, B].
         Collections.reverse(contents);
         this.contentGroup = new ContentGroup(this.drawable, this.layer, "Repeater", this.hidden, contents, null);
      }
   }

   @Override
   public void draw(Canvas canvas, Matrix parentMatrix, int parentOpacity) {
      float copies = (Float)this.countAnimation.getValue();
      float offset = (Float)this.offsetAnimation.getValue();
      // Opacity values are on a 0–100 scale, so 100 becomes 1.0 and 50 becomes 0.5.
      float startOpacity = (Float)this.transform.getStartOpacity().getValue() / 100.0F;
      float endOpacity = (Float)this.transform.getEndOpacity().getValue() / 100.0F;

      // The copy count is truncated and copies are drawn from highest index down, so copy 0 lands
      // on top. With 3.0 copies, i runs 2, 1, 0 with fractions 2/3, 1/3, 0. With 2.7 copies, i
      // runs 1, 0. A count below 1 draws nothing.
      for(int i = (int)copies - 1; i >= 0; --i) {
         // Reloading the parent matrix for each copy keeps one copy's transform from building on
         // the previous one.
         this.matrix.set(parentMatrix);
         Matrix copyMatrix = this.matrix;
         AnimatableTransform copyTransform = this.transform;
         float index = (float)i;
         // The copy transform applies in the copy's local space, at the index shifted by the
         // offset; for example, copy 1 with offset 0.5 uses 1.5.
         copyMatrix.preConcat(copyTransform.getMatrixForRepeater(index + offset));
         float fullOpacity = (float)parentOpacity * MiscUtils.lerp(startOpacity, endOpacity, index / copies);
         this.contentGroup.draw(canvas, this.matrix, (int)fullOpacity);
      }

   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public Path getPath() {
      // Builds the union of the group's path under each copy's matrix, without the parent matrix.
      // The reset drops the result of the previous call.
      Path path = this.contentGroup.getPath();
      this.path.reset();
      float copies = (Float)this.countAnimation.getValue();
      float offset = (Float)this.offsetAnimation.getValue();

      for(int i = (int)copies - 1; i >= 0; --i) {
         this.matrix.set(this.transform.getMatrixForRepeater((float)i + offset));
         this.path.addPath(path, this.matrix);
      }

      return this.path;
   }

   @Override
   public void onPageBound(Object property, LottieValueCallback callback) {
      // The transform gets the first chance at the property; copies and offset callbacks are
      // routed only when it declines.
      if (!this.transform.applyValueCallback(property, callback)) {
         if (property == LottieProperty.REPEATER_COPIES) {
            this.countAnimation.setValueCallback(callback);
         } else if (property == LottieProperty.REPEATER_OFFSET) {
            this.offsetAnimation.setValueCallback(callback);
         }

      }
   }

   @Override
   public void onPageChanged(KeyPath keyPath, int depth, List accumulator, KeyPath currentPartialKeyPath) {
      // Resolves this repeater first, then each grouped content that also resolves key paths, all
      // at the same depth.
      MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);

      for(int i = 0; i < this.contentGroup.getContents().size(); ++i) {
         ContentModel content = (ContentModel)this.contentGroup.getContents().get(i);
         if (content instanceof KeyPathResolver) {
            MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, (KeyPathResolver)content);
         }
      }

   }
}

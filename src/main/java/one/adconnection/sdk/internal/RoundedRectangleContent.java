/*
 * Builds a rectangle with rounded corners as an animated Path. The position, size and
 * corner-radius animations feed getPath, and a change in any of them calls invalidate, which marks
 * the cached path stale and asks the LottieDrawable to redraw. applyChanges collects simultaneous
 * trim paths and a rounded-corner source from the preceding contents. onPageBound lets value
 * callbacks override the three animations.
 */
package one.adconnection.sdk.internal;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.List;

public class RoundedRectangleContent implements ApiRequest.AnimationListener, KeyPathResolver, DrawingContent {
   private final String name;
   private final boolean hidden;
   private final LottieDrawable lottieDrawable;
   private final ApiRequest position;
   private final ApiRequest size;
   private final ApiRequest cornerRadius;
   /**
    * True while the path matches the current animation values; getPath rebuilds the path only when
    * this is false.
    */
   private boolean pathValid;
   private final Path path = new Path();
   private final RectF rect = new RectF();
   private final PathContentList trimPaths = new PathContentList();
   private ApiRequest roundedCorners = null;

   public RoundedRectangleContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapeLayer roundedRectangle) {
      this.name = roundedRectangle.getName();
      // Taken from isReversed. When it is true, getPath returns an empty path.
      this.hidden = roundedRectangle.isReversed();
      this.lottieDrawable = lottieDrawable;
      this.position = roundedRectangle.getPosition().createAnimation();
      this.size = roundedRectangle.getSize().createAnimation();
      this.cornerRadius = roundedRectangle.getCornerRadius().createAnimation();
      layer.i(this.position);
      layer.i(this.size);
      layer.i(this.cornerRadius);
      // Subscribing to all three animations means that a change to any one of them invalidates the
      // path.
      this.position.addUpdateListener(this);
      this.size.addUpdateListener(this);
      this.cornerRadius.addUpdateListener(this);
   }

   private void invalidate() {
      this.pathValid = false;
      this.lottieDrawable.invalidateSelf();
   }

   @Override
   public void onValueChanged() {
      this.invalidate();
   }

   @Override
   public void applyChanges(List<ContentModel> contentsBefore, List<ContentModel> contentsAfter) {
      // Scans the contents that come before this one in the list.
      for(int index = 0; index < contentsBefore.size(); ++index) {
         ContentModel content = (ContentModel)contentsBefore.get(index);
         if (content instanceof TrimPathContentModel) {
            TrimPathContentModel trimPath = (TrimPathContentModel)content;
            // A SIMULTANEOUSLY trim path is kept for applyTo and gets this as its listener. Trim
            // paths of any other type are skipped here.
            if (trimPath.getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
               this.trimPaths.add(trimPath);
               trimPath.addListener(this);
               continue;
            }
         }

         if (content instanceof CornerRadiusContent) {
            CornerRadiusContent cornerContent = (CornerRadiusContent)content;
            // If several corner contents come before this one, the last one's animation is kept.
            this.roundedCorners = cornerContent.getRoundedCorners();
         }
      }

   }

   @Override
   public <T> void onPageBound(T property, LottieValueCallback<T> callback) {
      if (property == LottieProperty.RECTANGLE_SIZE) {
         this.size.setValueCallback(callback);
      } else if (property == LottieProperty.POSITION) {
         this.position.setValueCallback(callback);
      } else if (property == LottieProperty.CORNER_RADIUS) {
         this.cornerRadius.setValueCallback(callback);
      }

   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public Path getPath() {
      if (this.pathValid) {
         return this.path;
      }
      // The path is rebuilt from scratch, so no segments from an earlier frame remain.
      this.path.reset();
      if (this.hidden) {
         // The empty path is marked valid, so it is not reset again until the next invalidate.
         this.pathValid = true;
         return this.path;
      }
      PointF sizeValue = (PointF)this.size.getValue();
      float halfWidth = sizeValue.x / 2.0F;
      float halfHeight = sizeValue.y / 2.0F;
      ApiRequest cornerRadiusAnimation = this.cornerRadius;
      float radius;
      if (cornerRadiusAnimation == null) {
         radius = 0.0F;
      } else {
         radius = ((FloatKeyframeAnimation)cornerRadiusAnimation).getFloatValue();
      }

      // The rounded-corner animation is used only when this shape's own radius is 0. Example: size
      // 100x40, corner radius 0 and rounded corners 30 give a radius of min(30, 20) = 20.
      if (radius == 0.0F) {
         ApiRequest roundedCornersAnimation = this.roundedCorners;
         if (roundedCornersAnimation != null) {
            radius = Math.min(((Float)roundedCornersAnimation.getValue()).floatValue(), Math.min(halfWidth, halfHeight));
         }
      }

      // Capping the radius at half the shorter side keeps arcs on opposite corners from
      // overlapping. With size 100x40 and corner radius 30, halfWidth is 50 and halfHeight is 20,
      // so the radius becomes 20 and the short sides turn into full half circles.
      float maxRadius = Math.min(halfWidth, halfHeight);
      if (radius > maxRadius) {
         radius = maxRadius;
      }

      PointF positionValue = (PointF)this.position.getValue();
      // The path starts on the right edge just below the top-right corner and runs clockwise on
      // screen, where y grows downward. It goes down the right edge, then along the bottom, left
      // and top edges, with a quarter arc at each corner.
      this.path.moveTo(positionValue.x + halfWidth, positionValue.y - halfHeight + radius);
      this.path.lineTo(positionValue.x + halfWidth, positionValue.y + halfHeight - radius);
      if (radius > 0.0F) {
         RectF bounds = this.rect;
         float x = positionValue.x;
         float diameter = radius * 2.0F;
         float y = positionValue.y;
         // The bottom-right arc lies in a 2r square whose outer vertex is the rectangle's corner.
         // Example: position (0,0), size 100x40 and radius 10 give bounds (30, 0, 50, 20), and the
         // sweep runs from 0 to 90 degrees.
         bounds.set(x + halfWidth - diameter, y + halfHeight - diameter, x + halfWidth, y + halfHeight);
         // Passing false joins the arc to the current point rather than starting a new contour.
         this.path.arcTo(this.rect, 0.0F, 90.0F, false);
      }

      this.path.lineTo(positionValue.x - halfWidth + radius, positionValue.y + halfHeight);
      if (radius > 0.0F) {
         RectF bounds = this.rect;
         float x = positionValue.x;
         float y = positionValue.y;
         float diameter = radius * 2.0F;
         // Bottom-left corner, sweeping from 90 to 180 degrees.
         bounds.set(x - halfWidth, y + halfHeight - diameter, x - halfWidth + diameter, y + halfHeight);
         this.path.arcTo(this.rect, 90.0F, 90.0F, false);
      }

      this.path.lineTo(positionValue.x - halfWidth, positionValue.y - halfHeight + radius);
      if (radius > 0.0F) {
         RectF bounds = this.rect;
         float x = positionValue.x;
         float y = positionValue.y;
         float diameter = radius * 2.0F;
         // Top-left corner, sweeping from 180 to 270 degrees.
         bounds.set(x - halfWidth, y - halfHeight, x - halfWidth + diameter, y - halfHeight + diameter);
         this.path.arcTo(this.rect, 180.0F, 90.0F, false);
      }

      this.path.lineTo(positionValue.x + halfWidth - radius, positionValue.y - halfHeight);
      if (radius > 0.0F) {
         RectF bounds = this.rect;
         float x = positionValue.x;
         float diameter = radius * 2.0F;
         float y = positionValue.y;
         // Top-right corner, sweeping from 270 to 360 degrees back to the starting point.
         bounds.set(x + halfWidth - diameter, y - halfHeight, x + halfWidth, y - halfHeight + diameter);
         this.path.arcTo(this.rect, 270.0F, 90.0F, false);
      }

      this.path.close();
      // Trim paths are applied after the outline is closed, and the trimmed result is what gets
      // cached.
      this.trimPaths.applyTo(this.path);
      this.pathValid = true;
      return this.path;
   }

   @Override
   public void onPageChanged(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
      // Key-path matching is handed to MiscUtils, with this as the content that can match.
      MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
   }
}

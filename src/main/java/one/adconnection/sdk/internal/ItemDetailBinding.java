/*
 * Holds final references to the views of one layout for a concrete data-binding subclass to fill
 * through the protected constructor. These are eleven text views, two images, two constraint
 * layouts and a guideline. Two nullable color variables sit beside the views, and subclasses
 * implement the abstract setters for them.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailBinding extends ViewDataBinding {
   public final TextView actionText;
   public final TextView badgeText;
   public final TextView discountText;
   public final ConstraintLayout footerLayout;
   public final TextView footerText;
   public final ImageView iconImage;
   public final ConstraintLayout rootLayout;
   public final TextView originalPriceText;
   public final TextView priceText;
   public final TextView ratingText;
   public final TextView reviewCountText;
   public final TextView shippingText;
   public final Guideline splitGuideline;
   public final TextView subtitleText;
   public final ImageView thumbnailImage;
   public final TextView titleText;
   /**
    * Boxed Integer, so the variable stays null until a value is set. Being protected, it is
    * visible only to subclasses and the package.
    */
   protected Integer primaryColorRes;
   protected Integer secondaryColorRes;

   /**
    * The parameter order differs from the field order: for example, iconImage comes second and
    * footerLayout comes near the end. Each argument is therefore matched to its field by name, and
    * swapping two same-typed arguments at a call site would still compile but bind the wrong view.
    */
   protected ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionText, ImageView iconImage, ConstraintLayout rootLayout, TextView badgeText, ImageView thumbnailImage, TextView discountText, TextView footerText, TextView originalPriceText, Guideline splitGuideline, TextView priceText, TextView ratingText, TextView reviewCountText, TextView shippingText, TextView subtitleText, ConstraintLayout footerLayout, TextView titleText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.actionText = actionText;
      this.badgeText = badgeText;
      this.discountText = discountText;
      this.footerLayout = footerLayout;
      this.footerText = footerText;
      this.iconImage = iconImage;
      this.rootLayout = rootLayout;
      this.originalPriceText = originalPriceText;
      this.priceText = priceText;
      this.ratingText = ratingText;
      this.reviewCountText = reviewCountText;
      this.shippingText = shippingText;
      this.splitGuideline = splitGuideline;
      this.subtitleText = subtitleText;
      this.thumbnailImage = thumbnailImage;
      this.titleText = titleText;
   }

   /**
    * Takes a boxed Integer, so callers may pass null; what is done with the value is left to the
    * subclass.
    */
   public abstract void setPrimaryColor(Integer colorRes);

   public abstract void setSecondaryColor(Integer colorRes);
}

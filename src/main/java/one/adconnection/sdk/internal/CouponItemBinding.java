/*
 * Abstract data binding for one coupon card: it holds the two cards, three icons and four labels
 * of the inflated layout, plus the coupon, display mode and view model a subclass binds into them.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.database.entities.Coupon;
import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponMode;
import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponViewModel;

public abstract class CouponItemBinding extends ViewDataBinding {
   public final CardView cardBottom;
   public final CardView cardTop;
   public final AppCompatImageView iconFirst;
   public final AppCompatImageView iconSecond;
   public final AppCompatImageView iconThird;
   public final AppCompatTextView labelFirst;
   public final AppCompatTextView labelSecond;
   public final AppCompatTextView labelThird;
   public final AppCompatTextView labelFourth;
   /**
    * Binding variables for the subclass to set through the abstract setters below.
    */
   protected Coupon coupon;
   protected CouponMode couponMode;
   protected CouponViewModel viewModel;

   /**
    * Passes the component, root and observed-field count to ViewDataBinding and keeps each view
    * reference; the views arrive as parameters and are not looked up here.
    */
   protected CouponItemBinding(Object bindingComponent, View root, int localFieldCount, CardView cardBottom, CardView cardTop, AppCompatImageView iconFirst, AppCompatImageView iconSecond, AppCompatImageView iconThird, AppCompatTextView labelFirst, AppCompatTextView labelSecond, AppCompatTextView labelThird, AppCompatTextView labelFourth) {
      super(bindingComponent, root, localFieldCount);
      this.cardBottom = cardBottom;
      this.cardTop = cardTop;
      this.iconFirst = iconFirst;
      this.iconSecond = iconSecond;
      this.iconThird = iconThird;
      this.labelFirst = labelFirst;
      this.labelSecond = labelSecond;
      this.labelThird = labelThird;
      this.labelFourth = labelFourth;
   }

   /**
    * Each setter is left to the concrete binding, which decides how the new value reaches the
    * views.
    */
   public abstract void setCoupon(Coupon coupon);

   public abstract void setCouponMode(CouponMode couponMode);

   public abstract void setViewModel(CouponViewModel viewModel);
}

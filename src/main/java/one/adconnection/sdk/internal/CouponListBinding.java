/*
 * Abstract data binding for the coupon list screen, holding its toolbar, title, content area and
 * two included bars plus the view model a subclass sets.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponViewModel;

public abstract class CouponListBinding extends ViewDataBinding {
   public final ContentBinding3 footerBar;
   public final ContentBinding3 headerBar;
   public final ConstraintLayout contentLayout;
   public final Toolbar toolbar;
   public final TextView titleText;
   protected CouponViewModel viewModel;

   /**
    * The header bar comes before the footer bar in the parameters, unlike the field order; each
    * view is stored as given.
    */
   protected CouponListBinding(Object bindingComponent, View root, int localFieldCount, ContentBinding3 headerBar, ContentBinding3 footerBar, ConstraintLayout contentLayout, Toolbar toolbar, TextView titleText) {
      super(bindingComponent, root, localFieldCount);
      this.headerBar = headerBar;
      this.footerBar = footerBar;
      this.contentLayout = contentLayout;
      this.toolbar = toolbar;
      this.titleText = titleText;
   }

   public abstract void setViewModel(CouponViewModel viewModel);
}

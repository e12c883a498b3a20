/*
 * Holds typed references to the views of one data-bound coupon screen layout, plus the two
 * variables that layout binds. Each view reference is passed in once through the constructor and
 * kept in a public final field, so callers reach views directly instead of looking them up by id.
 * The view model and view type live in protected fields that a concrete subclass handles through
 * the two abstract setters. This class never reads those fields itself.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponViewModel;
import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponViewType;

public abstract class CouponLayoutBinding extends ViewDataBinding {
   /**
    * Bound variable kept for the subclass. It holds null until a subclass assigns it, and this
    * class exposes no getter for it.
    */
   protected CouponViewModel viewModel;
   /**
    * Second bound variable, with the same null-until-assigned rule as viewModel.
    */
   protected CouponViewType viewType;
   /**
    * The public final view references cannot change once the constructor has run. Whether any of
    * them is null depends only on what the caller passes.
    */
   public final AppCompatButton applyButton;
   public final ConstraintLayout layout0;
   public final ConstraintLayout layout1;
   public final ConstraintLayout layout2;
   public final ConstraintLayout layout3;
   public final ConstraintLayout layout4;
   public final ConstraintLayout layout5;
   public final ConstraintLayout layout6;
   public final ConstraintLayout layout7;
   public final ConstraintLayout layout8;
   public final ConstraintLayout layout9;
   public final NestedScrollView scrollView;
   public final AppCompatImageView imageView0;
   public final AppCompatImageView imageView1;
   public final AppCompatImageView imageView2;
   public final AppCompatImageView imageView3;
   public final ViewPager2 viewPager;
   public final AppCompatRadioButton radioButton0;
   public final AppCompatRadioButton radioButton1;
   public final RadioGroup radioGroup;
   public final RecyclerView recyclerView;
   public final AppCompatTextView textView0;
   public final AppCompatTextView textView1;
   public final AppCompatTextView textView2;
   public final AppCompatTextView textView3;
   public final AppCompatTextView textView4;
   public final AppCompatTextView textView5;
   public final AppCompatTextView textView6;
   public final AppCompatTextView textView7;
   public final AppCompatTextView textView8;
   public final AppCompatTextView textView9;
   public final AppCompatTextView textView10;

   /**
    * Takes the binding component, root view and local field count for ViewDataBinding, then one
    * view per field in the order the fields are declared. Swapping two arguments of the same type
    * would still compile and would bind the wrong view to a field.
    */
   protected CouponLayoutBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      AppCompatButton applyButton,
      ConstraintLayout layout0,
      ConstraintLayout layout1,
      ConstraintLayout layout2,
      ConstraintLayout layout3,
      ConstraintLayout layout4,
      ConstraintLayout layout5,
      ConstraintLayout layout6,
      ConstraintLayout layout7,
      ConstraintLayout layout8,
      ConstraintLayout layout9,
      NestedScrollView scrollView,
      AppCompatImageView imageView0,
      AppCompatImageView imageView1,
      AppCompatImageView imageView2,
      AppCompatImageView imageView3,
      ViewPager2 viewPager,
      AppCompatRadioButton radioButton0,
      AppCompatRadioButton radioButton1,
      RadioGroup radioGroup,
      RecyclerView recyclerView,
      AppCompatTextView textView0,
      AppCompatTextView textView1,
      AppCompatTextView textView2,
      AppCompatTextView textView3,
      AppCompatTextView textView4,
      AppCompatTextView textView5,
      AppCompatTextView textView6,
      AppCompatTextView textView7,
      AppCompatTextView textView8,
      AppCompatTextView textView9,
      AppCompatTextView textView10
   ) {
      // The superclass is constructed first, as Java requires, before any view field is assigned.
      super(bindingComponent, root, localFieldCount);
      this.applyButton = applyButton;
      this.layout0 = layout0;
      this.layout1 = layout1;
      this.layout2 = layout2;
      this.layout3 = layout3;
      this.layout4 = layout4;
      this.layout5 = layout5;
      this.layout6 = layout6;
      this.layout7 = layout7;
      this.layout8 = layout8;
      this.layout9 = layout9;
      this.scrollView = scrollView;
      this.imageView0 = imageView0;
      this.imageView1 = imageView1;
      this.imageView2 = imageView2;
      this.imageView3 = imageView3;
      this.viewPager = viewPager;
      this.radioButton0 = radioButton0;
      this.radioButton1 = radioButton1;
      this.radioGroup = radioGroup;
      this.recyclerView = recyclerView;
      this.textView0 = textView0;
      this.textView1 = textView1;
      this.textView2 = textView2;
      this.textView3 = textView3;
      this.textView4 = textView4;
      this.textView5 = textView5;
      this.textView6 = textView6;
      this.textView7 = textView7;
      this.textView8 = textView8;
      this.textView9 = textView9;
      this.textView10 = textView10;
   }

   /**
    * Abstract, so the concrete subclass decides how the model is stored and applied; this class
    * gives no default.
    */
   public abstract void setViewModel(CouponViewModel viewModel);

   /**
    * Abstract like setViewModel; the view type is handed to the subclass and is not stored by this
    * class.
    */
   public abstract void setViewType(CouponViewType viewType);
}

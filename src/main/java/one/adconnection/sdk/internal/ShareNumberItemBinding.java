/*
 * Binding for one share-number list item. It exposes a checkbox, an image and five text views, and
 * inflates the item layout through data binding. It also keeps the bound share data and adapter
 * view model for its subclass.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.data.vo.ShareData;

public abstract class ShareNumberItemBinding extends ViewDataBinding {
   public final AppCompatCheckBox checkBox;
   public final AppCompatImageView imageView;
   public final AppCompatTextView textView0;
   public final AppCompatTextView textView1;
   public final AppCompatTextView textView2;
   public final AppCompatTextView textView3;
   public final AppCompatTextView textView4;
   /**
    * Bound number field; this class offers no setter or getter for it.
    */
   protected String number;
   protected ShareData shareData;
   protected AdapterRepository viewModel;

   protected ShareNumberItemBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      AppCompatCheckBox checkBox,
      AppCompatImageView imageView,
      AppCompatTextView textView0,
      AppCompatTextView textView1,
      AppCompatTextView textView2,
      AppCompatTextView textView3,
      AppCompatTextView textView4
   ) {
      super(bindingComponent, root, localFieldCount);
      this.checkBox = checkBox;
      this.imageView = imageView;
      this.textView0 = textView0;
      this.textView1 = textView1;
      this.textView2 = textView2;
      this.textView3 = textView3;
      this.textView4 = textView4;
   }

   public static ShareNumberItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Uses the data-binding default component, so both overloads end in the same inflateInternal
      // call.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   public static ShareNumberItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      // Inflates R.layout.item_share_number and casts the result. The layout's binding must be of
      // this type, or the cast throws ClassCastException.
      return (ShareNumberItemBinding)ViewDataBinding.inflateInternal(inflater, com.whox2.lguplus.R.layout.item_share_number, parent, attachToParent, bindingComponent);
   }

   /**
    * Returns whatever a subclass last stored, and null before that.
    */
   public AdapterRepository getViewModel() {
      return this.viewModel;
   }

   public abstract void setShareData(ShareData shareData);

   public abstract void setViewModel(AdapterRepository viewModel);
}

/*
 * Abstract data binding for one safe-number list row: it inflates the row layout and holds a check
 * box, an icon and four text views, plus the SafeData and the AdapterRepository a subclass binds.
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

import com.melvevex.whowho.data.vo.SafeData;

public abstract class SafeNumberItemBinding extends ViewDataBinding {
   public final AppCompatCheckBox checkBox;
   public final AppCompatImageView icon;
   public final AppCompatTextView memoText;
   public final AppCompatTextView nameText;
   public final AppCompatTextView numberText;
   public final AppCompatTextView statusText;
   protected SafeData safeData;
   protected AdapterRepository viewModel;

   protected SafeNumberItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatCheckBox checkBox, AppCompatImageView icon, AppCompatTextView nameText, AppCompatTextView numberText, AppCompatTextView memoText, AppCompatTextView statusText) {
      super(bindingComponent, root, localFieldCount);
      this.checkBox = checkBox;
      this.icon = icon;
      this.nameText = nameText;
      this.numberText = numberText;
      this.memoText = memoText;
      this.statusText = statusText;
   }

   /**
    * Uses the default binding component, for callers that have none of their own.
    */
   public static SafeNumberItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   public static SafeNumberItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      // Inflates the item_safe_number layout through ViewDataBinding and casts the result; the
      // cast fails if that layout's binding is not a SafeNumberItemBinding.
      return (SafeNumberItemBinding)ViewDataBinding.inflateInternal(inflater, com.whox2.lguplus.R.layout.item_safe_number, parent, attachToParent, bindingComponent);
   }

   /**
    * Returns whatever the subclass last stored, or null if nothing was stored.
    */
   public AdapterRepository getViewModel() {
      return this.viewModel;
   }

   /**
    * Left to the concrete binding to store and apply.
    */
   public abstract void setSafeData(SafeData safeData);

   public abstract void setViewModel(AdapterRepository viewModel);
}

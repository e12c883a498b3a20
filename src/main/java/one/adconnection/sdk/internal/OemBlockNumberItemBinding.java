/*
 * Abstract data binding for the item_oem_block_number layout. It exposes the icon, title, subtitle
 * and detail views, and it holds two variables (the OEM block number data and an AdapterRepository
 * view model). A generated subclass implements their setters. The inflate overloads create the
 * binding from the layout, falling back to the default component when none is given.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.data.vo.OemBlockNumberData;
import com.whox2.lguplus.R;

public abstract class OemBlockNumberItemBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatTextView detail;
   @NonNull
   public final AppCompatImageView icon;
   @NonNull
   public final AppCompatTextView subtitle;
   @NonNull
   public final AppCompatTextView title;
   /**
    * This variable and viewModel stay null until assigned.
    */
   protected OemBlockNumberData oemBlockNumber;
   protected AdapterRepository viewModel;

   protected OemBlockNumberItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView icon, AppCompatTextView title, AppCompatTextView subtitle, AppCompatTextView detail) {
      super(bindingComponent, root, localFieldCount);
      this.icon = icon;
      this.title = title;
      this.subtitle = subtitle;
      this.detail = detail;
   }

   @NonNull
   public static OemBlockNumberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Inflates the item layout and returns its binding; the cast holds only if the layout's
      // generated binding extends this class.
      return (OemBlockNumberItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_oem_block_number, root, attachToRoot, component);
   }

   @NonNull
   public static OemBlockNumberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses DataBindingUtil's default component, which may be null if none was set.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Returns the field exactly as held, or null if nothing has been assigned.
    */
   public AdapterRepository getViewModel() {
      return this.viewModel;
   }

   public abstract void setViewModel(AdapterRepository viewModel);

   public abstract void setOemBlockNumber(OemBlockNumberData oemBlockNumber);
}

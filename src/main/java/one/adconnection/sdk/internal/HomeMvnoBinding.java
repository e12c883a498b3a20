/*
 * Abstract data binding for a home-screen MVNO item. It holds three layout variables (position,
 * view model and MVNO data), whose setters a generated subclass implements.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.data.vo.MvnoData;
import com.melvevex.whowho.layer.presenters.home.HomeViewModel;

public abstract class HomeMvnoBinding extends ViewDataBinding {
   /**
    * Position is a boxed Integer, so it can be null until a value is set.
    */
   protected Integer position;
   protected HomeViewModel viewModel;
   protected MvnoData mvnoData;

   protected HomeMvnoBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

   /**
    * Each setter is abstract; storing the value and scheduling a rebind are left to the concrete
    * binding.
    */
   public abstract void setPosition(Integer position);

   public abstract void setViewModel(HomeViewModel viewModel);

   public abstract void setMvnoData(MvnoData mvnoData);
}

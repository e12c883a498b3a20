/*
 * Abstract data-binding base with no view fields; its constructor only forwards the binding
 * component, root and local field count to ViewDataBinding.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase2 extends ViewDataBinding {
   protected ViewBindingBase2(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }
}

/*
 * Abstract data-binding base exposing one RelativeLayout. Its constructor forwards binding setup
 * to ViewDataBinding and keeps the layout reference in a public final field.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBindingBase extends ViewDataBinding {
   public final RelativeLayout contentLayout;

   protected ContentBindingBase(Object bindingComponent, View root, int localFieldCount, RelativeLayout contentLayout) {
      super(bindingComponent, root, localFieldCount);
      this.contentLayout = contentLayout;
   }
}

/*
 * Abstract data binding that only holds an icon and a caption view, stored as passed after
 * ViewDataBinding is set up with the component, root and field count.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
   public final TextView caption;
   public final ImageView icon;

   protected IconTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView caption) {
      super(bindingComponent, root, localFieldCount);
      this.icon = icon;
      this.caption = caption;
   }
}

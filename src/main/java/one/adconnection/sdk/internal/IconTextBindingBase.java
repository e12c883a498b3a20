/*
 * Abstract data-binding base for a layout with an icon ImageView, a label TextView and a
 * FrameLayout container. The constructor hands the binding component, root and local field count
 * to ViewDataBinding, then stores the three views passed in by the subclass as public final
 * fields.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBindingBase extends ViewDataBinding {
   public final ImageView ivIcon;
   public final TextView tvLabel;
   public final FrameLayout flContainer;

   protected IconTextBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView ivIcon, TextView tvLabel, FrameLayout flContainer) {
      super(bindingComponent, root, localFieldCount);
      this.ivIcon = ivIcon;
      this.tvLabel = tvLabel;
      this.flContainer = flContainer;
   }
}

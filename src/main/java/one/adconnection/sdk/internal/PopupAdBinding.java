/*
 * Abstract data binding base for a popup ad layout. It exposes the layout's button, container,
 * icon, two text views and overlay as public final fields for subclasses and callers.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PopupAdBinding extends ViewDataBinding {
   public final Button button;
   public final ConstraintLayout container;
   public final ImageView icon;
   public final TextView titleText;
   public final TextView subtitleText;
   public final FrameLayout overlay;

   protected PopupAdBinding(Object component, View root, int flags, Button button, ConstraintLayout container, ImageView icon, TextView titleText, TextView subtitleText, FrameLayout overlay) {
      // Hands the binding component, root view and count of observed local fields to
      // ViewDataBinding, then stores the view references the subclass supplies.
      super(component, root, flags);
      this.button = button;
      this.container = container;
      this.icon = icon;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.overlay = overlay;
   }
}

/*
 * Abstract data binding for an option row with a switch. It holds two guidelines, an icon and a
 * badge, a nested BaseLayoutBinding, the switch, four text views and a divider. The constructor
 * only stores the views it is given and adds no behavior.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class OptionSwitchItemBinding extends ViewDataBinding {
   @NonNull
   public final View divider;
   @NonNull
   public final Guideline guidelineEnd;
   @NonNull
   public final Guideline guidelineStart;
   @NonNull
   public final AppCompatImageView badge;
   /**
    * Binding of a nested layout, held as its own binding object rather than as a plain view.
    */
   @NonNull
   public final BaseLayoutBinding baseLayout;
   @NonNull
   public final AppCompatTextView description;
   @NonNull
   public final AppCompatImageView icon;
   @NonNull
   public final AppCompatTextView subtitle;
   @NonNull
   public final AppCompatTextView summary;
   @NonNull
   public final AppCompatTextView title;
   @NonNull
   public final SwitchCompat swCaps;

   /**
    * Parameters come in a different order from the field declarations, so callers must follow this
    * signature, not the field list.
    */
   protected OptionSwitchItemBinding(Object bindingComponent, View root, int localFieldCount, Guideline guidelineStart, Guideline guidelineEnd, AppCompatImageView icon, AppCompatImageView badge, BaseLayoutBinding baseLayout, SwitchCompat toggle, AppCompatTextView title, AppCompatTextView subtitle, AppCompatTextView summary, AppCompatTextView description, View divider) {
      super(bindingComponent, root, localFieldCount);
      this.guidelineStart = guidelineStart;
      this.guidelineEnd = guidelineEnd;
      this.icon = icon;
      this.badge = badge;
      // The nested binding is stored as passed; its views belong to that binding object.
      this.baseLayout = baseLayout;
      // The switch arrives as the toggle parameter but is stored in swCaps.
      this.swCaps = toggle;
      this.title = title;
      this.subtitle = subtitle;
      this.summary = summary;
      this.description = description;
      this.divider = divider;
   }
}

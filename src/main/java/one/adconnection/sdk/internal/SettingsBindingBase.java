/*
 * Abstract data-binding base for a settings layout with switches, text rows and an included
 * toolbar. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding. It then stores twelve references as public final fields: four ConstraintLayout
 * sections, an arrow image, the toolbar binding, two SwitchCompat toggles, three text views and a
 * divider View.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBindingBase extends ViewDataBinding {
   public final ConstraintLayout layoutAlarm;
   public final ConstraintLayout layoutVibrate;
   public final ConstraintLayout layoutNotify;
   public final ConstraintLayout layoutTitle;
   public final AppCompatImageView arrowIcon;
   /**
    * Unlike the other fields, this is a nested HeaderBinding rather than a view, so subclasses
    * must drive its own binding cycle.
    */
   public final HeaderBinding includedToolbar;
   public final SwitchCompat switchAll;
   public final SwitchCompat switchSound;
   public final AppCompatTextView tvTitle;
   public final AppCompatTextView tvDescription;
   public final AppCompatTextView tvSubDescription;
   public final View divider;

   protected SettingsBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout layoutAlarm, ConstraintLayout layoutVibrate, ConstraintLayout layoutNotify, ConstraintLayout layoutTitle, AppCompatImageView arrowIcon, HeaderBinding includedToolbar, SwitchCompat switchAll, SwitchCompat switchSound, AppCompatTextView tvTitle, AppCompatTextView tvDescription, AppCompatTextView tvSubDescription, View divider) {
      super(bindingComponent, root, localFieldCount);
      this.layoutAlarm = layoutAlarm;
      this.layoutVibrate = layoutVibrate;
      this.layoutNotify = layoutNotify;
      this.layoutTitle = layoutTitle;
      this.arrowIcon = arrowIcon;
      this.includedToolbar = includedToolbar;
      this.switchAll = switchAll;
      this.switchSound = switchSound;
      this.tvTitle = tvTitle;
      this.tvDescription = tvDescription;
      this.tvSubDescription = tvSubDescription;
      this.divider = divider;
   }
}

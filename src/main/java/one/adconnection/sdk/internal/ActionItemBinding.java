/*
 * Holds final references to eight views of one layout: a button, four text views, an image and two
 * linear layouts. Callers reach them without lookups, and a concrete subclass supplies them
 * through the protected constructor.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ActionItemBinding extends ViewDataBinding {
   public final AppCompatButton actionButton;
   public final AppCompatTextView messageText;
   public final AppCompatImageView iconImage;
   public final LinearLayoutCompat contentLayout;
   public final AppCompatTextView headerText;
   public final LinearLayoutCompat footerLayout;
   public final AppCompatTextView primaryText;
   public final AppCompatTextView secondaryText;

   /**
    * Passes the binding component, root view and local field count straight to ViewDataBinding
    * before storing the views. The fields are final, so each view reference is fixed for the life
    * of the binding.
    */
   protected ActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton actionButton, AppCompatTextView messageText, AppCompatImageView iconImage, LinearLayoutCompat contentLayout, AppCompatTextView headerText, LinearLayoutCompat footerLayout, AppCompatTextView primaryText, AppCompatTextView secondaryText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.actionButton = actionButton;
      this.messageText = messageText;
      this.iconImage = iconImage;
      this.contentLayout = contentLayout;
      this.headerText = headerText;
      this.footerLayout = footerLayout;
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
   }
}

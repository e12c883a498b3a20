/*
 * Abstract data-binding base that holds five views of an agreement layout: two LinearLayout
 * sections, one ConstraintLayout section and two AppCompatTextView labels. A subclass looks the
 * views up and passes them to the constructor. The constructor forwards the binding component,
 * root view and local field count to ViewDataBinding, then stores each view in a public final
 * field for callers to reach directly.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AgreeInfoBindingBase extends ViewDataBinding {
   public final LinearLayout layoutService;
   public final LinearLayout layoutPrivacy;
   public final ConstraintLayout layoutOfferPrivacy;
   public final AppCompatTextView tvServiceAgree;
   public final AppCompatTextView tvPrivacyAgree;

   protected AgreeInfoBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout layoutService, LinearLayout layoutPrivacy, ConstraintLayout layoutOfferPrivacy, AppCompatTextView tvServiceAgree, AppCompatTextView tvPrivacyAgree) {
      super(bindingComponent, root, localFieldCount);
      this.layoutService = layoutService;
      this.layoutPrivacy = layoutPrivacy;
      this.layoutOfferPrivacy = layoutOfferPrivacy;
      this.tvServiceAgree = tvServiceAgree;
      this.tvPrivacyAgree = tvPrivacyAgree;
   }
}

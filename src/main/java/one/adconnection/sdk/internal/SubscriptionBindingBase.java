/*
 * Base binding that stores four sub-objects, passed in by a generated subclass, after the
 * ViewDataBinding constructor runs. It declares no variables or inflate helpers, so creating and
 * binding it is left entirely to that subclass.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SubscriptionBindingBase extends ViewDataBinding {
     @NonNull
     public final BaseDataBinding headerView;

     @NonNull
     public final BaseLayoutBinding footerView;

     @NonNull
     public final SubscriptionPageViewModel bodyView;

     @NonNull
     public final SuspendServiceViewModel actionsView;

     protected SubscriptionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
              BaseDataBinding headerView, BaseLayoutBinding footerView,
              SubscriptionPageViewModel bodyView, SuspendServiceViewModel actionsView) {
          // The fields are final, so they are assigned once here and never replaced.
          super(_bindingComponent, _root, _localFieldCount);
          this.headerView = headerView;
          this.footerView = footerView;
          this.bodyView = bodyView;
          this.actionsView = actionsView;
     }
}

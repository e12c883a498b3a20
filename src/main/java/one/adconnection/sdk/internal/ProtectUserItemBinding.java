/*
 * Binding for one row of the item_protect_user layout. It holds the name, phone and status views
 * and the row's bound variables: guardian data, protect type, position, info, selected flag and
 * view model. Rows are created through the static inflate overloads, and the abstract setters are
 * implemented by a concrete subclass that pushes each value into the views.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.data.vo.GuardianData;
import com.melvevex.whowho.layer.presenters.setting.protect.PROTECT_TYPE;
import com.melvevex.whowho.layer.presenters.setting.protect.ProtectViewModel;

public abstract class ProtectUserItemBinding extends ViewDataBinding {
  public final AppCompatTextView tvName;

  public final ConstraintLayout layoutRoot;

  public final AppCompatTextView tvPhone;

  public final AppCompatTextView tvStatus;

  protected GuardianData mGuardian;

  protected PROTECT_TYPE mProtectType;

  /**
   * This is a boxed Integer, so a position can be unset as null.
   */
  protected Integer mPosition;

  protected AdapterRepository mInfo;

  protected Boolean mSelected;

  protected ProtectViewModel mModel;

  protected ProtectUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvName, ConstraintLayout layoutRoot, AppCompatTextView tvPhone,
      AppCompatTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.layoutRoot = layoutRoot;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
  }

  public static ProtectUserItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ProtectUserItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With a non-null root and attachToRoot false, the root's layout params are applied but the
    // view is not added to it, which is the form a list adapter needs; with true, the view is
    // attached at once.
    return ViewDataBinding.<ProtectUserItemBinding>inflateInternal(inflater, com.whox2.lguplus.R.layout.item_protect_user, root, attachToRoot, component);
  }

  public abstract void setGuardian(GuardianData guardian);

  public abstract void setProtectType(PROTECT_TYPE protectType);

  public abstract void setPosition(Integer position);

  public abstract void setInfo(AdapterRepository info);

  public abstract void setModel(ProtectViewModel model);

}

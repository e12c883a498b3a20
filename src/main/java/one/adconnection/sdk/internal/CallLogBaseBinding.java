/*
 * Data-binding holder for one row layout. It exposes the icon, the container and three text views
 * as final fields, and keeps the bound repository and message in protected fields for the
 * generated subclass. The static inflate methods build that layout through ViewDataBinding, and
 * the three-argument form uses the default binding component. getItem and getAdapterRepository
 * return whatever the protected fields hold, so they give null until a subclass assigns them.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.data.vo.ContactData;
import com.melvevex.whowho.data.vo.MessageData;
import com.melvevex.whowho.database.entities.LineInfo;
import com.whox2.lguplus.R;

public abstract class CallLogBaseBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final ConstraintLayout layout;

  public final AppCompatTextView nameText;

  public final AppCompatTextView bodyText;

  public final AppCompatTextView timeText;

  protected AdapterRepository viewModel;

  protected MessageData message;

  protected LineInfo line;

  protected ContactData contact;

  /**
   * The views arrive already located in the inflated root, in the order they are declared.
   * _localFieldCount is forwarded so that the base binding tracks that many observable fields.
   */
  protected CallLogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, ConstraintLayout layout, AppCompatTextView nameText,
      AppCompatTextView bodyText, AppCompatTextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.layout = layout;
    this.nameText = nameText;
    this.bodyText = bodyText;
    this.timeText = timeText;
  }

  public abstract void setAdapterRepository(AdapterRepository viewModel);

  public abstract void setItem(MessageData message);

  /**
   * The values last set; list adapters assign them with Kotlin property syntax, which needs the
   * getter beside each setter.
   */
  public MessageData getItem() {
    return message;
  }

  public AdapterRepository getAdapterRepository() {
    return viewModel;
  }

  public static CallLogBaseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the row layout and adds it to root only when attachToRoot is true.
   * root can still supply layout params when the row is not attached.
   */
  public static CallLogBaseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<CallLogBaseBinding>inflateInternal(inflater, R.layout.item_line_detail_sms, root, attachToRoot, component);
  }
}

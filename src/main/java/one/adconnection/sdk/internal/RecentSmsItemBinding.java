/*
 * Binds a recent message row. It keeps final references to a select checkbox, images, layouts and
 * texts, plus five data variables: message, contact, line info, an edit-mode flag and an
 * AdapterRepository handler. Only the handler and edit mode have getters here, and all five
 * setters are abstract. The three-argument inflate supplies the default binding component, and the
 * four-argument one inflates item_recent_sms through ViewDataBinding.inflateInternal.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.data.vo.ContactData;
import com.melvevex.whowho.data.vo.MessageData;
import com.melvevex.whowho.database.entities.LineInfo;

public abstract class RecentSmsItemBinding extends ViewDataBinding {
  public final AppCompatCheckBox selectCheckBox;

  public final AppCompatImageView profileImage;

  public final AppCompatImageView rowDeliveredImageView;

  public final AppCompatImageView rowDeleteImageView;

  public final AppCompatImageView lineImage;

  public final ConstraintLayout rootLayout;

  public final ConstraintLayout bodyContainer;

  public final AppCompatTextView rowTimestampTextView;

  public final AppCompatTextView bodyText;

  public final AppCompatTextView nameText;

  public final AppCompatTextView numberText;

  public final AppCompatTextView countText;

  protected MessageData mMessageData;

  /**
   * Boxed Boolean, so edit mode has three states, with null until it is assigned.
   */
  protected Boolean mEditMode;

  protected ContactData mContactData;

  protected LineInfo mLineInfo;

  /**
   * Handler for row actions, typed as AdapterRepository and readable through getHandler.
   */
  protected AdapterRepository mHandler;

  /**
   * Arguments map to same-named fields in declaration order. Four AppCompatImageView and five
   * AppCompatTextView parameters sit side by side, so misordering them compiles but binds the
   * wrong views.
   */
  protected RecentSmsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox selectCheckBox, AppCompatImageView profileImage,
      AppCompatImageView rowDeliveredImageView, AppCompatImageView rowDeleteImageView,
      AppCompatImageView lineImage, ConstraintLayout rootLayout, ConstraintLayout bodyContainer,
      AppCompatTextView rowTimestampTextView, AppCompatTextView bodyText, AppCompatTextView nameText,
      AppCompatTextView numberText, AppCompatTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectCheckBox = selectCheckBox;
    this.profileImage = profileImage;
    this.rowDeliveredImageView = rowDeliveredImageView;
    this.rowDeleteImageView = rowDeleteImageView;
    this.lineImage = lineImage;
    this.rootLayout = rootLayout;
    this.bodyContainer = bodyContainer;
    this.rowTimestampTextView = rowTimestampTextView;
    this.bodyText = bodyText;
    this.nameText = nameText;
    this.numberText = numberText;
    this.countText = countText;
  }

  /**
   * Returns the field directly, which is null if no handler was ever assigned.
   */
  public AdapterRepository getHandler() {
    return mHandler;
  }

  /**
   * Returns the boxed flag as is, so callers must handle null before unboxing.
   */
  public Boolean getEditMode() {
    return mEditMode;
  }

  public abstract void setHandler(AdapterRepository handler);

  public abstract void setContactData(ContactData contactData);

  public abstract void setMessageData(MessageData messageData);

  public abstract void setLineInfo(LineInfo lineInfo);

  public abstract void setEditMode(Boolean editMode);

  public static RecentSmsItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecentSmsItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters, which suits rows that a list
    // adds later.
    return ViewDataBinding.<RecentSmsItemBinding>inflateInternal(inflater, com.whox2.lguplus.R.layout.item_recent_sms, root, attachToRoot, component);
  }
}

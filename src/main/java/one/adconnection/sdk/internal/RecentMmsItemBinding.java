/*
 * Data-binding holder for a recent-MMS list item. It holds a selection check box, several images
 * and text views inside two constraint layouts, and five bindable variables: contact, message,
 * line info, a selected flag and an AdapterRepository view model. The views are fixed at
 * construction. The variables live in protected fields, but their setters are abstract, so storing
 * values is left to a subclass. inflate builds the item from item_recent_mms and uses the default
 * binding component when none is given.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.data.vo.ContactData;
import com.melvevex.whowho.data.vo.MessageData;
import com.melvevex.whowho.database.entities.LineInfo;
import com.whox2.lguplus.R;

public abstract class RecentMmsItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox selectCheckBox;

  @NonNull
  public final AppCompatTextView bodyText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatImageView extraImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView numberText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView statusImage;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatImageView thumbnailImage;

  @NonNull
  public final AppCompatImageView typeImage;

  @Bindable
  protected ContactData mContact;

  @Bindable
  protected MessageData mMessage;

  @Bindable
  protected LineInfo mLineInfo;

  /**
   * Boxed Boolean, so it can be null as well as true or false. getSelected returns it as-is, and
   * callers that unbox it must handle null.
   */
  @Bindable
  protected Boolean mSelected;

  @Bindable
  protected AdapterRepository mViewModel;

  /**
   * Parameter order differs from field order: the images and layouts come before the text views.
   * Four AppCompatImageView and five AppCompatTextView parameters share their types, so swapped
   * arguments still compile but attach references to the wrong views.
   */
  protected RecentMmsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox selectCheckBox, AppCompatImageView thumbnailImage, AppCompatImageView typeImage,
      AppCompatImageView statusImage, AppCompatImageView extraImage,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout, AppCompatTextView nameText,
      AppCompatTextView numberText, AppCompatTextView timeText, AppCompatTextView bodyText, AppCompatTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectCheckBox = selectCheckBox;
    this.bodyText = bodyText;
    this.countText = countText;
    this.extraImage = extraImage;
    this.nameText = nameText;
    this.numberText = numberText;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.statusImage = statusImage;
    this.timeText = timeText;
    this.thumbnailImage = thumbnailImage;
    this.typeImage = typeImage;
  }

  @NonNull
  public static RecentMmsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecentMmsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecentMmsItemBinding>inflateInternal(inflater, R.layout.item_recent_mms, root, attachToRoot, component);
  }

  public abstract void setViewModel(
      @Nullable AdapterRepository viewModel);

  /**
   * Returns whatever was last stored in mViewModel. Nothing in this class assigns it, so it stays
   * null until a subclass setter does.
   */
  @Nullable
  public AdapterRepository getViewModel() {
    return mViewModel;
  }

  public abstract void setContact(
      @Nullable ContactData contact);

  public abstract void setMessage(
      @Nullable MessageData message);

  public abstract void setLineInfo(
      @Nullable LineInfo lineInfo);

  public abstract void setSelected(
      @Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }
}

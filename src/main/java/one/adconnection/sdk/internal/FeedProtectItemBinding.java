/*
 * Binds a feed item layout, keeping final references to its layouts, images and text views and one
 * FeedData data variable. Callers get an instance through either inflate method. The
 * three-argument form fills in the default binding component and delegates to the four-argument
 * form, which inflates the item_feed_protect layout through ViewDataBinding.inflateInternal.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.data.vo.FeedData;

public abstract class FeedProtectItemBinding extends ViewDataBinding {
  public final LinearLayoutCompat actionLayout;

  public final AppCompatTextView labelText;

  public final AppCompatImageView closeImage;

  public final AppCompatImageView iconImage;

  public final ConstraintLayout contentLayout;

  public final LinearLayoutCompat protectLayout;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView valueText;

  public final AppCompatTextView descriptionText;

  /**
   * Data variable for the feed entry shown by this item; it is changed through the abstract
   * setFeedData.
   */
  protected FeedData mFeedData;

  /**
   * Each argument is stored in the same-named field, in declaration order. Two LinearLayoutCompat,
   * two ConstraintLayout and four AppCompatTextView parameters share types, so misordered
   * arguments compile but bind the wrong views.
   */
  protected FeedProtectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat actionLayout, AppCompatTextView labelText, AppCompatImageView closeImage,
      AppCompatImageView iconImage, ConstraintLayout contentLayout, LinearLayoutCompat protectLayout,
      ConstraintLayout rootLayout, AppCompatTextView titleText, AppCompatTextView valueText,
      AppCompatTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.labelText = labelText;
    this.closeImage = closeImage;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.protectLayout = protectLayout;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.valueText = valueText;
    this.descriptionText = descriptionText;
  }

  public abstract void setFeedData(FeedData feedData);

  public static FeedProtectItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), so bindings inflated this way use the default
    // binding component rather than a caller-chosen one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FeedProtectItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters, as with LayoutInflater.inflate.
    return ViewDataBinding.<FeedProtectItemBinding>inflateInternal(inflater, com.whox2.lguplus.R.layout.item_feed_protect, root, attachToRoot, component);
  }
}

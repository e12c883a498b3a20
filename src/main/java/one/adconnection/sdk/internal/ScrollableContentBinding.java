/*
 * Holds final references to an expandable options section: an expand icon, a header layout, a
 * scroll view, a group title text, and a nested BaseLayoutBinding. The constructor passes the
 * binding component, root and local field count to ViewDataBinding, then stores each reference.
 * There are no data variables or setters.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollableContentBinding extends ViewDataBinding {
  public final AppCompatImageView expandIcon;

  /**
   * A binding rather than a view, so the nested layout's own views are reached through this
   * object.
   */
  public final BaseLayoutBinding layoutMoreOptions;

  public final LinearLayoutCompat moreOptionsHeader;

  public final ScrollView moreOptionsScroll;

  public final AppCompatTextView optionGroupTitle;

  protected ScrollableContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView expandIcon, BaseLayoutBinding layoutMoreOptions,
      LinearLayoutCompat moreOptionsHeader, ScrollView moreOptionsScroll,
      AppCompatTextView optionGroupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandIcon = expandIcon;
    this.layoutMoreOptions = layoutMoreOptions;
    this.moreOptionsHeader = moreOptionsHeader;
    this.moreOptionsScroll = moreOptionsScroll;
    this.optionGroupTitle = optionGroupTitle;
  }
}

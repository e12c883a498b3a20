/*
 * Binding for one search-result row in the item_search_result layout. It exposes the name, number,
 * category, distance, address, count, score, tag, memo and time texts, a call button, a footer
 * button, three dividers, a location icon and a nested contact-row binding. The bound variables
 * are a search list profile and the search view model, set through abstract setters that a
 * concrete subclass implements. Rows are created through the static inflate overloads.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.data.vo.SearchListResponse;
import com.melvevex.whowho.layer.presenters.search.SearchViewModel;

public abstract class SearchResultItemBinding extends ViewDataBinding {
  public final Button btnFooter;

  public final ImageButton btnSearchStoreCall;

  public final ConstraintLayout layoutRoot;

  public final View divider1;

  public final View divider2;

  public final View divider3;

  /**
   * A nested binding for an included layout, whose own views are reached through this object.
   */
  public final ContactRowBinding profileView;

  /**
   * A Barrier sits at the edge of the widest view it references, so views constrained to it shift
   * as those texts grow.
   */
  public final Barrier barrier;

  public final ImageView iconUserLocationSearchResultItem;

  public final TextView tvName;

  public final TextView tvNumber;

  public final Guideline guideline;

  public final TextView tvCategory;

  public final TextView tvDistance;

  public final TextView tvAddress;

  public final TextView tvCount;

  public final TextView tvScore;

  public final TextView tvTag;

  public final TextView tvMemo;

  public final TextView tvTime;

  protected SearchListResponse.SearchListProfile mProfile;

  protected SearchViewModel mViewModel;

  /**
   * Most parameters are TextView or View, so they are matched by position alone, and swapping two
   * arguments compiles but binds the wrong view.
   */
  protected SearchResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFooter, ImageButton btnSearchStoreCall, ConstraintLayout layoutRoot, View divider1,
      View divider2, View divider3, ContactRowBinding profileView, Barrier barrier,
      ImageView iconUserLocationSearchResultItem, TextView tvName, TextView tvNumber, Guideline guideline,
      TextView tvCategory, TextView tvDistance, TextView tvAddress, TextView tvCount,
      TextView tvScore, TextView tvTag, TextView tvMemo, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFooter = btnFooter;
    this.btnSearchStoreCall = btnSearchStoreCall;
    this.layoutRoot = layoutRoot;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.profileView = profileView;
    this.barrier = barrier;
    this.iconUserLocationSearchResultItem = iconUserLocationSearchResultItem;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.guideline = guideline;
    this.tvCategory = tvCategory;
    this.tvDistance = tvDistance;
    this.tvAddress = tvAddress;
    this.tvCount = tvCount;
    this.tvScore = tvScore;
    this.tvTag = tvTag;
    this.tvMemo = tvMemo;
    this.tvTime = tvTime;
  }

  public static SearchResultItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SearchResultItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, the parent only supplies layout params, and the caller or a list
    // adapter adds the row view later.
    return ViewDataBinding.<SearchResultItemBinding>inflateInternal(inflater, com.whox2.lguplus.R.layout.item_search_result, root, attachToRoot, component);
  }

  public abstract void setProfile(SearchListResponse.SearchListProfile profile);

  public abstract void setViewModel(SearchViewModel viewModel);

}

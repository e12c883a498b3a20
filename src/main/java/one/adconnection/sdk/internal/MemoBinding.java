/*
 * Abstract data binding for a memo settings screen: it holds the screen's views, including a
 * nested toolbar binding, plus two bindable variables, a MemoViewModel and a Boolean. A subclass
 * supplies the views through the constructor and implements the two abstract setters; this class
 * itself never assigns either variable.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.common.ClearEditText;
import com.melvevex.whowho.layer.presenters.setting.memo.MemoViewModel;

/**
 * 메모
 * - Settings
 */
public abstract class MemoBinding extends ViewDataBinding {
  /**
   * This class never assigns it; getViewModel reads it directly, so it reflects whatever the
   * subclass stores.
   */
  protected MemoViewModel mViewModel;

  /**
   * Backs setBoolean; being boxed, it can also hold null.
   */
  protected Boolean mBoolean;

  public final AppCompatTextView actionText;

  public final LinearLayoutCompat layoutEmpty;

  public final ConstraintLayout contentLayout;

  public final AppCompatTextView countText;

  public final ClearEditText inputField;

  public final LinearLayoutCompat footerBar;

  public final RecyclerView memoList;

  public final AppCompatTextView subtitleText;

  public final LayoutToolbarType2Binding toolbarLayout;

  public final AppCompatTextView titleText;

  /**
   * Arguments arrive in a different order from the field declarations; callers must match this
   * parameter order, not the field order.
   */
  protected MemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionText, AppCompatTextView countText, AppCompatTextView subtitleText,
      ClearEditText inputField, ConstraintLayout contentLayout, LinearLayoutCompat buttonBar,
      LayoutToolbarType2Binding toolbarLayout, LinearLayoutCompat footerBar, RecyclerView memoList,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.layoutEmpty = buttonBar;
    this.contentLayout = contentLayout;
    this.countText = countText;
    this.inputField = inputField;
    this.footerBar = footerBar;
    this.memoList = memoList;
    this.subtitleText = subtitleText;
    this.toolbarLayout = toolbarLayout;
    this.titleText = titleText;
  }

  public abstract void setViewModel(MemoViewModel viewModel);

  /**
   * The view model last set, or null before setViewModel; screens read it back through the
   * binding (Kotlin property syntax needs the getter next to the setter).
   */
  public MemoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setBoolean(Boolean boolean_);
}

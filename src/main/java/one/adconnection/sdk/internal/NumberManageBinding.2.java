/*
 * Binds a number management screen. It keeps final references to guide and count texts, a
 * ClearEditText input, empty and filter-empty layouts, a recycler list, a select-all text and a
 * divider, plus two data variables: an empty-state flag and a NumberMangeViewModel. The
 * constructor calls ViewDataBinding first, then stores each view in its same-named field.
 * Subclasses implement the two setters.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.common.ClearEditText;
import com.melvevex.whowho.layer.presenters.setting.register.NumberMangeViewModel;

public abstract class NumberManageBinding extends ViewDataBinding {
  public final AppCompatTextView blockManageGuide;

  public final AppCompatTextView countText;

  public final ClearEditText userInput;

  public final ConstraintLayout emptyFilterLayout;

  public final AppCompatImageView detailImage;

  public final ConstraintLayout emptyLayout;

  public final ConstraintLayout mainLayout;

  public final ConstraintLayout numberLayout;

  public final RecyclerView numberRecycler;

  public final AppCompatTextView emptyText;

  public final AppCompatTextView emptyFilterText;

  public final AppCompatTextView selectAllText;

  public final View divider;

  /**
   * Boxed Boolean, so besides true and false it holds null until something assigns it.
   */
  protected Boolean mEmptyState;

  /**
   * Data variable for the screen's view model, changed through setViewModel.
   */
  protected NumberMangeViewModel mViewModel;

  /**
   * Arguments map to same-named fields in order. Four ConstraintLayout and five AppCompatTextView
   * parameters share types, so swapping two of them compiles but wires the wrong views.
   */
  protected NumberManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView blockManageGuide, AppCompatTextView countText, ClearEditText userInput,
      ConstraintLayout emptyFilterLayout, AppCompatImageView detailImage, ConstraintLayout emptyLayout,
      ConstraintLayout mainLayout, ConstraintLayout numberLayout, RecyclerView numberRecycler,
      AppCompatTextView emptyText, AppCompatTextView emptyFilterText, AppCompatTextView selectAllText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockManageGuide = blockManageGuide;
    this.countText = countText;
    this.userInput = userInput;
    this.emptyFilterLayout = emptyFilterLayout;
    this.detailImage = detailImage;
    this.emptyLayout = emptyLayout;
    this.mainLayout = mainLayout;
    this.numberLayout = numberLayout;
    this.numberRecycler = numberRecycler;
    this.emptyText = emptyText;
    this.emptyFilterText = emptyFilterText;
    this.selectAllText = selectAllText;
    this.divider = divider;
  }

  /**
   * Takes a boxed Boolean, so null is an accepted argument distinct from false.
   */
  public abstract void setEmptyState(Boolean emptyState);

  public abstract void setViewModel(NumberMangeViewModel viewModel);
}

/*
 * Declares the view references for a question list screen: a container, a RecyclerView, a loading
 * ProgressBar, an empty-message text and two nested bindings, headerBar and actionItem. The
 * protected constructor stores each reference once. viewModel is a bindable field with no setter
 * declared here, so a subclass supplies it.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.layer.presenters.setting.question.QuestionListViewModel;

public abstract class QuestionListBinding2 extends ViewDataBinding {
  @NonNull
  public final ActionItemBinding actionItem;

  @NonNull
  public final BaseLayoutBinding headerBar;

  @NonNull
  public final LinearLayoutCompat questionList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final AppCompatTextView emptyMessage;

  @Bindable
  protected QuestionListViewModel viewModel;

  /**
   * Arguments come in a different order from the field declarations; each is stored under its
   * matching name.
   */
  protected QuestionListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat questionList, AppCompatTextView emptyMessage,
      BaseLayoutBinding headerBar, ProgressBar loadingBar, ActionItemBinding actionItem,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionList = questionList;
    this.emptyMessage = emptyMessage;
    this.headerBar = headerBar;
    this.loadingBar = loadingBar;
    this.actionItem = actionItem;
    this.recyclerView = recyclerView;
  }
}

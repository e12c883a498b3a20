/*
 * Holds ten view references for one layout: a back button, an Indicator, two images, a bottom bar,
 * a RecyclerView and four text views. As an abstract ViewDataBinding it only stores what its
 * protected constructor is given. It declares no variables or inflate helpers, so a concrete
 * subclass has to supply the views.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.layer.presenters.setting.tutorial.Indicator;

public abstract class TutorialBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final Indicator indicator;

  @NonNull
  public final AppCompatImageView imageStart;

  @NonNull
  public final AppCompatImageView imageEnd;

  @NonNull
  public final LinearLayoutCompat bottomBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView bodyText;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * Passes the binding component, root and observed-field count to ViewDataBinding, then keeps
   * each view as given. Nothing here checks the views against their NonNull marks.
   */
  protected TutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, Indicator indicator, AppCompatImageView imageStart,
      AppCompatImageView imageEnd, LinearLayoutCompat bottomBar, RecyclerView recyclerView,
      AppCompatTextView titleText, AppCompatTextView bodyText, AppCompatTextView captionText,
      AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.indicator = indicator;
    this.imageStart = imageStart;
    this.imageEnd = imageEnd;
    this.bottomBar = bottomBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.captionText = captionText;
    this.actionText = actionText;
  }
}

/*
 * Abstract data-binding base for the row_qna_item layout. It holds typed references to the row's
 * views, including two nested QnaIncludedItemBinding instances. Its inflate methods create the
 * binding through ViewDataBinding.inflateInternal, which supplies the concrete subclass that fills
 * these fields.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.whox2.lguplus.R;

public abstract class RowQnaItemBinding extends ViewDataBinding {
  public final LinearLayoutCompat qnaLayout;

  public final CardView cardView;

  public final LinearLayoutCompat questionLayout;

  public final LinearLayoutCompat answerLayout;

  public final QnaIncludedItemBinding headerItem;

  public final QnaIncludedItemBinding footerItem;

  public final AppCompatTextView titleText;

  public final AppCompatTextView bodyText;

  public final AppCompatTextView dateText;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observable-field tracking
   * from it.
   */
  protected RowQnaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat qnaLayout, CardView cardView, LinearLayoutCompat questionLayout,
      LinearLayoutCompat answerLayout, QnaIncludedItemBinding headerItem,
      QnaIncludedItemBinding footerItem,
      AppCompatTextView titleText, AppCompatTextView bodyText, AppCompatTextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qnaLayout = qnaLayout;
    this.cardView = cardView;
    this.questionLayout = questionLayout;
    this.answerLayout = answerLayout;
    this.headerItem = headerItem;
    this.footerItem = footerItem;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.dateText = dateText;
  }

  @NonNull
  public static RowQnaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowQnaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<RowQnaItemBinding>inflateInternal(inflater, R.layout.row_qna_item, root, attachToRoot, component);
  }
}

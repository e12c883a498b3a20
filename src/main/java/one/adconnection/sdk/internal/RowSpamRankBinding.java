/*
 * Abstract data-binding base for the row_spam_rank layout, holding the container and three rank
 * text views. Both inflate overloads end in ViewDataBinding.inflateInternal with that layout.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.whox2.lguplus.R;

public abstract class RowSpamRankBinding extends ViewDataBinding {
  public final LinearLayout rankLayout;

  public final TextView rankTextOne;

  public final TextView rankTextTwo;

  public final TextView rankTextThree;

  protected RowSpamRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rankLayout, TextView rankTextOne, TextView rankTextTwo,
      TextView rankTextThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankLayout = rankLayout;
    this.rankTextOne = rankTextOne;
    this.rankTextTwo = rankTextTwo;
    this.rankTextThree = rankTextThree;
  }

  @NonNull
  public static RowSpamRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSpamRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. In that case attachToRoot has no effect and the row is returned detached.
    return ViewDataBinding.<RowSpamRankBinding>inflateInternal(inflater, R.layout.row_spam_rank, root, attachToRoot, component);
  }
}

/*
 * Abstract data binding that keeps final references to a list screen's nested content binding,
 * empty-state text, recycler list, progress bar and icon. The constructor sets each of them once.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLoadingBinding extends ViewDataBinding {
  @NonNull
  public final BaseLayoutBinding contentBinding;

  @NonNull
  public final AppCompatTextView listNoData;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView iconView;

  protected ListLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLayoutBinding contentBinding, AppCompatTextView emptyText, RecyclerView itemList,
      ProgressBar progressBar, AppCompatImageView iconView) {
    // The first three arguments go to ViewDataBinding before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBinding = contentBinding;
    // The emptyText parameter is stored under the field name listNoData, so callers read it there.
    this.listNoData = emptyText;
    this.itemList = itemList;
    this.progressBar = progressBar;
    this.iconView = iconView;
  }
}

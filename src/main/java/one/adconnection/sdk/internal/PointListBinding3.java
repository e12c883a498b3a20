/*
 * Abstract data-binding class for a point-list layout that exposes its title text view and holds a
 * view model; subclasses implement setViewModel to supply that view model.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.point.PointListViewModel;

public abstract class PointListBinding3 extends ViewDataBinding {
  public final TextView titleView;

  protected PointListViewModel viewModel;

  protected PointListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setViewModel(PointListViewModel viewModel);
}

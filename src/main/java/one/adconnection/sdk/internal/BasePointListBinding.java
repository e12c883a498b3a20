package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.layer.presenters.point.PointListViewModel;

/**
 * Base of the fragment_point_list layout's binding: the layout's views that have ids, in the order
 * PointListBinding2 passes them to the constructor, and the layout's variables, which
 * PointListBinding2 binds.
 */
public abstract class BasePointListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeView;
    @NonNull
    public final RecyclerView listView;

    @Bindable
    protected PointListViewModel viewModel;

    protected BasePointListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView closeView,
            RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeView = closeView;
        this.listView = listView;
    }

    public abstract void setViewModel(@Nullable PointListViewModel viewModel);

    @Nullable
    public PointListViewModel getViewModel() {
        return viewModel;
    }
}

package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.data.vo.PointData;
import com.melvevex.whowho.layer.presenters.point.PointListViewModel;

/**
 * Base of the home_point_recent_item layout's binding: the layout's views that have ids, in the
 * order PointListItemBinding passes them to the constructor, and the layout's variables, which
 * PointListItemBinding binds.
 */
public abstract class AbstractPointListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView usagePointView;
    @NonNull
    public final TextView seasonView;

    @Bindable
    protected PointData data;
    @Bindable
    protected Integer selectedIndex;
    @Bindable
    protected PointListViewModel viewModel;

    protected AbstractPointListItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            TextView messageView,
            TextView dateView,
            TextView usagePointView,
            TextView seasonView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageView = messageView;
        this.dateView = dateView;
        this.usagePointView = usagePointView;
        this.seasonView = seasonView;
    }

    public abstract void setData(@Nullable PointData data);

    @Nullable
    public PointData getData() {
        return data;
    }

    public abstract void setSelectedIndex(@Nullable Integer selectedIndex);

    @Nullable
    public Integer getSelectedIndex() {
        return selectedIndex;
    }

    public abstract void setViewModel(@Nullable PointListViewModel viewModel);

    @Nullable
    public PointListViewModel getViewModel() {
        return viewModel;
    }
}

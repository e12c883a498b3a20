package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.point.PointListViewModel;

/**
 * Base of the home_point_recent_header layout's binding: the layout's views that have ids, in the
 * order PointListBinding passes them to the constructor, and the layout's variables, which
 * PointListBinding binds.
 */
public abstract class PointListBindingBase extends ViewDataBinding {
    @NonNull
    public final Guideline centerLine;
    @NonNull
    public final TextView seasonSelectionText;
    @NonNull
    public final TextView pointTypeText;
    @NonNull
    public final TextView seasonInfoText;

    @Bindable
    protected PointListViewModel viewModel;

    protected PointListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline centerLine,
            TextView seasonSelectionText,
            TextView pointTypeText,
            TextView seasonInfoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerLine = centerLine;
        this.seasonSelectionText = seasonSelectionText;
        this.pointTypeText = pointTypeText;
        this.seasonInfoText = seasonInfoText;
    }

    public abstract void setViewModel(@Nullable PointListViewModel viewModel);

    @Nullable
    public PointListViewModel getViewModel() {
        return viewModel;
    }
}

/*
 * An abstract data-binding base for a point list screen that exposes the list and an empty-state
 * image. It holds a PointListViewModel that subclasses set through setViewModel.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.layer.presenters.point.PointListViewModel;

public abstract class PointListBinding4 extends ViewDataBinding{

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final RecyclerView pointList;

    protected PointListViewModel viewModel;

    public abstract void setViewModel(@Nullable PointListViewModel viewModel);

    /**
     * Only forwards the binding arguments and stores the two views; viewModel is not set here.
     */
    protected PointListBinding4(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView emptyImage, RecyclerView pointList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImage = emptyImage;
        this.pointList = pointList;
    }
}

package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.layer.presenters.lineDetail.LineDetailViewModel;

/**
 * Base of the activity_recent_detail layout's binding: the layout's views that have ids, in the
 * order LineDetailBinding3 passes them to the constructor, and the layout's variables, which
 * LineDetailBinding3 binds.
 */
public abstract class LineDetailListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivEmpty;
    @NonNull
    public final ConstraintLayout layoutEmpty;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView tvEmptyMsg;

    @Bindable
    protected LineDetailViewModel model;

    protected LineDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivEmpty,
            ConstraintLayout layoutEmpty,
            RecyclerView recyclerView,
            AppCompatTextView tvEmptyMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmpty = ivEmpty;
        this.layoutEmpty = layoutEmpty;
        this.recyclerView = recyclerView;
        this.tvEmptyMsg = tvEmptyMsg;
    }

    public abstract void setModel(@Nullable LineDetailViewModel model);

    @Nullable
    public LineDetailViewModel getModel() {
        return model;
    }
}

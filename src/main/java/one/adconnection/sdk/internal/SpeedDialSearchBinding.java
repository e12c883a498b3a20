package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.layer.presenters.contact.ContactViewModel;

/**
 * Base of the fragment_speed_dial_search layout's binding: the views of the layout that screens
 * reach by name, and its variables.
 */
public abstract class SpeedDialSearchBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutEmpty;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final BaseLayoutBinding toolbar;

    @Bindable
    protected ContactViewModel mViewModel;

    protected SpeedDialSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout layoutEmpty,
            RecyclerView recyclerView,
            BaseLayoutBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable ContactViewModel viewModel);

    @Nullable
    public ContactViewModel getViewModel() {
        return mViewModel;
    }
}

package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvevex.whowho.layer.presenters.feed.FeedViewModel;

/**
 * Base of the fragment_feed layout's binding: the layout's views that have ids, in the order
 * FeedFragmentBinding passes them to the constructor, and the layout's variables, which
 * FeedFragmentBinding binds.
 */
public abstract class FeedFragmentBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeBtn;
    @NonNull
    public final FrameLayout emptyLayout;
    @NonNull
    public final BaseLayoutBinding layoutToolbar;
    @NonNull
    public final FrameLayout loginBanner;
    @NonNull
    public final SwipeRefreshLayout lySwipe;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;

    @Bindable
    protected FeedViewModel viewModel;

    protected FeedFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView closeBtn,
            FrameLayout emptyLayout,
            BaseLayoutBinding layoutToolbar,
            FrameLayout loginBanner,
            SwipeRefreshLayout lySwipe,
            RecyclerView recyclerView,
            ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.emptyLayout = emptyLayout;
        this.layoutToolbar = layoutToolbar;
        this.loginBanner = loginBanner;
        this.lySwipe = lySwipe;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(@Nullable FeedViewModel viewModel);

    @Nullable
    public FeedViewModel getViewModel() {
        return viewModel;
    }
}

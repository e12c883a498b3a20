package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.data.vo.NewsData;
import com.melvevex.whowho.layer.presenters.home.HomeViewModel;

/**
 * Base of the item_home_news layout's binding: the layout's views that have ids, in the order
 * NewsItemBinding passes them to the constructor, and the layout's variables, which
 * NewsItemBinding binds.
 */
public abstract class ItemHomeNewsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivNews;
    @NonNull
    public final CardView layoutThumbnail;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView dateView;

    @Bindable
    protected HomeViewModel mViewModel;
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected NewsData mNewsData;

    protected ItemHomeNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivNews,
            CardView layoutThumbnail,
            AppCompatTextView titleView,
            AppCompatTextView dateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNews = ivNews;
        this.layoutThumbnail = layoutThumbnail;
        this.titleView = titleView;
        this.dateView = dateView;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setNewsData(@Nullable NewsData newsData);

    @Nullable
    public NewsData getNewsData() {
        return mNewsData;
    }
}

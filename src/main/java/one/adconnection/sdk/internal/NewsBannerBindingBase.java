package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_home_banner layout's binding: the layout's views that have ids, in the order
 * NewsBannerBinding passes them to the constructor, and the layout's variables, which
 * NewsBannerBinding binds.
 */
public abstract class NewsBannerBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout bannerView;
    @NonNull
    public final LinearLayout llNewsTitle;
    @NonNull
    public final LinearLayout newsBannerRoot;
    @NonNull
    public final TextView newsIcon;
    @NonNull
    public final TextView newsTitle;

    protected NewsBannerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout bannerView,
            LinearLayout llNewsTitle,
            LinearLayout newsBannerRoot,
            TextView newsIcon,
            TextView newsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.llNewsTitle = llNewsTitle;
        this.newsBannerRoot = newsBannerRoot;
        this.newsIcon = newsIcon;
        this.newsTitle = newsTitle;
    }
}

package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.home.search.HomeSearchViewModel;

/**
 * Base of the home_search_box layout's binding, the search box on the home screen's MY tab: the
 * three mode buttons (number, shop, URL), the keyword field, the GPS button and the text that
 * names the place the search starts from. HomeFragment wires the clicks; the keyword field is
 * bound both ways to the view model's keyword.
 */
public abstract class HomeSearchBoxBinding extends ViewDataBinding {

    @NonNull
    public final TextView numberSearch;

    @NonNull
    public final TextView shopSearch;

    @NonNull
    public final TextView urlSearch;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final ImageView gps;

    @NonNull
    public final TextView updateText;

    @Nullable
    protected HomeSearchViewModel mViewModel;

    protected HomeSearchBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView numberSearch, TextView shopSearch, TextView urlSearch, EditText searchEdit,
            ImageView gps, TextView updateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.numberSearch = numberSearch;
        this.shopSearch = shopSearch;
        this.urlSearch = urlSearch;
        this.searchEdit = searchEdit;
        this.gps = gps;
        this.updateText = updateText;
    }

    public abstract void setViewModel(@Nullable HomeSearchViewModel viewModel);

    @Nullable
    public HomeSearchViewModel getViewModel() {
        return mViewModel;
    }
}

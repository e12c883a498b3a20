package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.layer.presenters.search.SearchViewModel;

/**
 * Base of the fragment_search layout's binding as SearchFragment uses it: the views the fragment
 * drives from code, in the order FragmentSearchBindingImpl passes them to the constructor, and the
 * layout's two variables (viewModel, uiState).
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final TextView btnRecentAutoRecord;
    @NonNull
    public final TextView btnRecentClearAll;
    @NonNull
    public final RecyclerView rvSearchLog;
    @NonNull
    public final RecyclerView rvSearch;
    @NonNull
    public final View headerContainer;
    @NonNull
    public final View headerIndicator;
    @NonNull
    public final TextView contactHeaderText;
    @NonNull
    public final View searchHeader;
    @NonNull
    public final AppCompatImageView iconUserLocationSearchHeader;
    @NonNull
    public final TextView txtBtnUserLocationSearchHeader;
    @NonNull
    public final TextView txtBtnFilterDistanceSearchHeader;
    @NonNull
    public final TextView txtBtnFilterViewCountSearchHeader;
    @NonNull
    public final View loadingLayout;
    @NonNull
    public final View emptyLayout;
    @NonNull
    public final TextView txtSearchEmpty;
    @NonNull
    public final View layoutMoveToTop;
    @NonNull
    public final ImageView imgBtnMoveToTopDialerSearch;
    @NonNull
    public final IncludedLayoutBinding includeLayout;

    @Bindable
    protected SearchViewModel mViewModel;
    @Bindable
    protected UiStateModel mUiState;

    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton btnBack,
            EditText etSearch,
            TextView btnRecentAutoRecord,
            TextView btnRecentClearAll,
            RecyclerView rvSearchLog,
            RecyclerView rvSearch,
            View headerContainer,
            View headerIndicator,
            TextView contactHeaderText,
            View searchHeader,
            AppCompatImageView iconUserLocationSearchHeader,
            TextView txtBtnUserLocationSearchHeader,
            TextView txtBtnFilterDistanceSearchHeader,
            TextView txtBtnFilterViewCountSearchHeader,
            View loadingLayout,
            View emptyLayout,
            TextView txtSearchEmpty,
            View layoutMoveToTop,
            ImageView imgBtnMoveToTopDialerSearch,
            IncludedLayoutBinding includeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.etSearch = etSearch;
        this.btnRecentAutoRecord = btnRecentAutoRecord;
        this.btnRecentClearAll = btnRecentClearAll;
        this.rvSearchLog = rvSearchLog;
        this.rvSearch = rvSearch;
        this.headerContainer = headerContainer;
        this.headerIndicator = headerIndicator;
        this.contactHeaderText = contactHeaderText;
        this.searchHeader = searchHeader;
        this.iconUserLocationSearchHeader = iconUserLocationSearchHeader;
        this.txtBtnUserLocationSearchHeader = txtBtnUserLocationSearchHeader;
        this.txtBtnFilterDistanceSearchHeader = txtBtnFilterDistanceSearchHeader;
        this.txtBtnFilterViewCountSearchHeader = txtBtnFilterViewCountSearchHeader;
        this.loadingLayout = loadingLayout;
        this.emptyLayout = emptyLayout;
        this.txtSearchEmpty = txtSearchEmpty;
        this.layoutMoveToTop = layoutMoveToTop;
        this.imgBtnMoveToTopDialerSearch = imgBtnMoveToTopDialerSearch;
        this.includeLayout = includeLayout;
    }

    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

    @Nullable
    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setUiState(@Nullable UiStateModel uiState);

    @Nullable
    public UiStateModel getUiState() {
        return mUiState;
    }
}
